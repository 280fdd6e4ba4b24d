/*
 * Runs one level-four truth-or-dare screen for a couple. It builds shuffled pools of questions and
 * tasks for two roles, deals each turn to a player, and shows either a question or a task for that
 * player. onCreate reads the player list from preferences, loads user-written rows from the textpl
 * table, fills the pools according to a saved setting, then shows the first card. Later turns go
 * through button handlers that share the pools, their read indexes, the current player index x and
 * the timer flag. When one role's card is shown, its numbered mirror entry is removed from the
 * other role's pool. A task whose text contains certain resource strings arms a 30, 60 or 120
 * second countdown and holds back the Next button until that countdown is used.
 */
package com.game.gametord18.actCouple;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.game.gametord18.Couple_Select;
import com.game.gametord18.R;
import com.game.gametord18.adapter.DBHelper;
import com.game.gametord18.adapter.Player;
import com.game.gametord18.adapter.TextArr;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * All turn state lives in instance fields, so none of it survives once the activity finishes. The
 * screen leaves through Couple_Select in two places: NextButt, when a pool is empty, and BackButt.
 */
public class Couple_LVL4 extends AppCompatActivity {
    //players
    public ArrayList Players = new ArrayList<>();
    /**
     * Index into Players of the player whose turn it is. NextButt advances it or picks it at
     * random, and TruthButt and DareButt read it, so it must always stay below Players.size().
     */
    public int x = 0;
    /**
     * Static handles are shared by every instance of this activity; each onCreate reassigns them
     * before any read.
     */
    static SharedPreferences sPref;
    static SharedPreferences sPref2;
    /**
     * A view ID saved by another screen under key "Pref". UserSPref matches it against radio
     * button IDs to choose which pools are filled; it is 0 when nothing is saved, which falls
     * through to the default case.
     */
    private int settings;
    /**
     * Also a saved view ID, under key "Pref2". A value of radioButton1 or 0 makes players take
     * turns in order; any other value picks a random player each turn.
     */
    private int settingsRand;
    //для хранения данных из таблицы textpl в массив
    public ArrayList<TextArr> textArrs;
    /**
     * Opened on the file "keyP"; its "keyP" entry holds the JSON player list that arrJson parses.
     */
    static SharedPreferences Prefs;
    /**
     * Question pool for players whose getRole() is 2 in TruthButt. It is filled by arrUser, xTruth
     * and mTruth, read at index qm, and shrunk by AnnihilationWomanQuest.
     */
    public ArrayList<String> mQuest = new ArrayList<>();
    /**
     * Question pool for every other role. It is read at index qw and shrunk by
     * AnnihilationManQuest.
     */
    public ArrayList<String> wQuest = new ArrayList<>();
    /**
     * Task pool for roles other than 2. It is read at index tw and shrunk by AnnihilationManTask.
     */
    public ArrayList<String> wTask = new ArrayList<>();
    /**
     * Task pool for role 2. It is read at index tm and shrunk by AnnihilationWomanTask.
     */
    public ArrayList<String> mTask = new ArrayList<>();
    /**
     * Tasks the user wrote with role 3. Only arrUser fills this list, and xDare splits it between
     * wTask and mTask, so when arrUser has not run xDare adds nothing.
     */
    public ArrayList<String> xTask = new ArrayList<>();
    /**
     * Questions the user wrote with role 3. Like xTask, only arrUser fills it, and xTruth splits
     * it between mQuest and wQuest.
     */
    public ArrayList<String> xQuest = new ArrayList<>();
    /**
     * Incremented once per turn in NextButt, alongside x.
     */
    public int x1 = 0;
    // для db
    public DBHelper dbHelper;
    /**
     * Read positions into mQuest, wQuest, mTask and wTask. Each starts at 0 and is pre-incremented
     * before use, so the first card drawn from a fresh pool is at index 1, and index 0 comes up
     * when the counter wraps around.
     */
    public int  qm, qw, tm, tw;
    //boolean для таймера
    public boolean isTimerStarted = false;
    /**
     * Fade-in animations loaded in AnimOnOut. They stay null until onCreate calls that method, and
     * the button handlers depend on that call having run.
     */
    public Animation anim05;
    public Animation anim15;
    /**
     * A 60-second countdown that ticks once a second. It writes to the timer view, which is
     * assigned only in addListenerOnButton, so it must not start before onCreate has run that
     * method.
     */
    final CountDownTimer TimerOne = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            // Integer division turns the remaining milliseconds into whole seconds; for example,
            // 59400 ms shows as 59.
            timer.setText((millisUntilFinished / 1000) + " " + getString(R.string.second));
        }

        // Clearing the flag means the next press of the timer button, handled in timerStart,
        // starts a countdown again instead of cancelling one.
        public void onFinish() {
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };
    /**
     * Same as TimerOne but lasting 120 seconds. timerStart chooses it when the label equals the
     * timer120 string.
     */
    final CountDownTimer Timer120 = new CountDownTimer(120000, 1000) {
        public void onTick(long millisUntilFinished) {
            timer.setText((millisUntilFinished / 1000) + " " + getString(R.string.second));
        }

        public void onFinish() {
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };
    /**
     * A 30-second variant that timerStart chooses when the label equals the timer30 string.
     */
    final CountDownTimer Timer30 = new CountDownTimer(30000, 1000) {
        public void onTick(long millisUntilFinished) {
            timer.setText((millisUntilFinished / 1000) + " " + getString(R.string.second));
        }

        public void onFinish() {
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };
    /**
     * The Truth and Dare choice buttons are disabled and blanked while a card is shown, and
     * NextButt re-enables them for the next turn.
     */
    public Button truth;
    public Button dare;
    /**
     * During a turn this is the "ready" button that leads to NextButt. When a pool is empty it
     * becomes the way back to Couple_Select.
     */
    public Button next;
    public ImageButton back;
    /**
     * Shows "name, card text". The Annihilation methods and searchTimer match resource strings
     * against this text, so the card must be set here before they run.
     */
    public TextView TEXT;
    /**
     * Shows one of four things: a duration label set by searchTimer, the live countdown, "0:00"
     * after a countdown ends, or nothing after timerFinish. timerStart picks which countdown to
     * start by comparing this text.
     */
    public TextView timer; //Таймер
    /**
     * Enabled only by searchTimer when the shown task calls for a countdown. timerFinish and
     * onCreate disable it.
     */
    public Button timerBut;
    public Button nextlvl;
    /**
     * Announces whose turn comes next after NextButt, and is cleared as soon as a card is shown.
     */
    public TextView textNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couple__lvl4);
        sPref = getSharedPreferences("Pref", MODE_PRIVATE);
        sPref2 = getSharedPreferences("Pref2", MODE_PRIVATE);
        // Both reads default to 0 when no choice was ever saved. Zero makes UserSPref take its
        // default case and makes NextButt use sequential turns.
        settings = sPref.getInt("Pref", 0);
        settingsRand = sPref2.getInt("Pref2", 0);
        Prefs = getSharedPreferences("keyP", MODE_PRIVATE);
        // The calls run in a fixed order. arrJson fills Players before any handler indexes it.
        // addListenerOnButton binds the views that timerBut and startText use. DBstart loads
        // textArrs before UserSPref, whose arrUser branch reads that list.
        arrJson();
        AnimOnOut();
        addListenerOnButton();
        DBstart();
        UserSPref();
        // No task is shown yet, so the timer button starts disabled; searchTimer enables it when a
        // timed task appears.
        timerBut.setEnabled(false);
        // Deals the first card to Players.get(0), because x starts at 0.
        startText();
    }

    /**
     * Fills the pools according to the saved setting. Where arrUser runs, it runs first so that
     * the role-3 entries exist before xTruth and xDare split them. After that, mTruth, wTruth,
     * mDare and wDare add the built-in cards and shuffle each pool. Without arrUser, xQuest and
     * xTask are empty and the x calls add nothing.
     */
    public void UserSPref() {
        //массивы
        switch (settings) {
            // Built-in cards only, exactly as in the default case.
            case R.id.radioButton1add:
                xTruth();
                xDare();
                mTruth();
                wTruth();
                mDare();
                wDare();
                break;
            // User-written level-4 cards plus the built-in ones. The built-in fill methods shuffle
            // after adding, so user cards end up mixed in rather than kept at the front.
            case R.id.radioButton2add:
                arrUser();
                xTruth();
                xDare();
                mTruth();
                wTruth();
                mDare();
                wDare();
                break;
            // User-written cards only. Any role or kind with no level-4 rows leaves its pool
            // empty, and startText then shows the empty-set message.
            case R.id.radioButton3add:
                arrUser();
                xTruth();
                xDare();
                break;
            default:
                xTruth();
                xDare();
                mTruth();
                wTruth();
                mDare();
                wDare();
                break;
        }
    }

    public void startText() {
        // getIntExtra returns the default 0 when the intent carries no "tod" extra.
        Integer tod = getIntent().getIntExtra("tod", 0);
        // If any of the four pools is empty, the game cannot deal every kind of card. Both choices
        // are then disabled, an explanation is shown, and next is relabelled; NextButt applies the
        // same emptiness test and leaves the screen. Otherwise "tod" equal to 2 deals a task
        // first, and any other value deals a question.
        if (mQuest.size() == 0 || wQuest.size() == 0 || mTask.size() == 0 || wTask.size() == 0) {
            truth.setEnabled(false);
            dare.setEnabled(false);
            // nextTrue enables next; its "ready" label is overwritten a few lines below by the
            // go-back text.
            nextTrue();
            truth.setBackgroundResource(R.drawable.fields00);
            truth.setText("");
            dare.setBackgroundResource(R.drawable.fields00);
            dare.setText("");
            textNext.setText("");
            TEXT.setText(getResources().getString(R.string.add_null_sise));
            next.setText(getResources().getString(R.string.add_go_fragment));
        } else if (tod == 2) {
            DareButt();
        } else {
            TruthButt();
        }
    }

    /**
     * Reads the saved player list from "keyP" and copies each entry into Players as a new Player
     * with the same id, name and role. The JSON order becomes the turn order in sequential mode.
     * The preference must hold a JSON array of players: Gson returns null for a null string, and
     * iterating that null throws a NullPointerException.
     */
    public void arrJson() {
        Gson gson = new Gson();
        String json = Prefs.getString("keyP", null);
        // The anonymous TypeToken subclass keeps the generic List<Player> type at runtime, so Gson
        // builds Player objects rather than generic maps.
        Type type = new TypeToken<List<Player>>() {
        }.getType();
        List<Player> list = gson.fromJson(json, type);
        for (Player p : list) {
            Log.i("player Data", p.id + "-" + p.name + p.role);
            Players.add(new Player(p.id, p.name, p.role));
        }
    }

    public void nextLvl() {
        nextlvl.setEnabled(true);
        nextlvl.setText(getResources().getString(R.string.next_lvl));
        nextlvl.setBackgroundResource(R.drawable.but_coup);
    }

    public void DBstart() {
        // Copies every row of textpl into textArrs, one TextArr per row holding id, text, role,
        // tod and lvl, and logs each row. Filtering by level, kind and role happens later in
        // arrUser. The whole table is read each time the screen is created.
        dbHelper = new DBHelper(Couple_LVL4.this);
        textArrs = new ArrayList<>();
        textArrs.clear();
        // подключаемся к базе
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Passing null for every clause selects all columns of every row, in no specified order.
        Cursor c = db.query("textpl", null, null, null, null, null, null);
        // ставим позицию курсора на первую строку выборки
// если в выборке нет строк, вернется false
        if (c.moveToFirst()) {
            // определяем номера столбцов по имени в выборке
            int idColIndex = c.getColumnIndex("_id");
            // Column indexes are looked up once, by name, before the loop, so reading a row does
            // not depend on the column order.
            int textColIndex = c.getColumnIndex("text");
            int roleColIndex = c.getColumnIndex("role");
            int todColIndex = c.getColumnIndex("tod");
            int lvlColIndex = c.getColumnIndex("lvl");
            do {
                // получаем значения по номерам столбцов и пишем все в лог
                Log.d("mLog",
                        "ID = " + c.getInt(idColIndex) +
                                ", text = " + c.getString(textColIndex) +
                                ", роль = " + c.getInt(roleColIndex) +
                                ", ToD = " + c.getInt(todColIndex) +
                                ", lvl = " + c.getInt(lvlColIndex));
                // moveToFirst has already positioned the cursor on the first row, so the do-while
                // reads that row before moveToNext advances. moveToNext returns false after the
                // last row, which ends the loop.
                textArrs.add(new TextArr(c.getInt(idColIndex), c.getString(textColIndex),
                        c.getInt(roleColIndex), c.getInt(todColIndex), c.getInt(lvlColIndex)));
                // переход на следующую строку
                // а если следующей нет (текущая - последняя), то false - выходим из цикла
            } while (c.moveToNext());
        } else
            Log.d("mLog", "0 rows");
        // The cursor and the database are closed whether or not rows were found.
        c.close();
        // Closing the helper releases the database opened above; textArrs already holds plain
        // objects, so nothing reads the cursor afterwards.
        dbHelper.close();
    }

    //finish timer
    public void timerFinish() {
        // Stops whichever countdown is running. Cancelling a CountDownTimer that was never started
        // has no effect, so all three are cancelled without checking which one is active. The
        // label is then cleared and the timer button disabled, which NextButt relies on so that a
        // new turn starts with no countdown armed.
        TimerOne.cancel();
        Timer120.cancel();
        Timer30.cancel();
        isTimerStarted = false;
        timer.setText("");
        timerBut.setEnabled(false);
    }

    // A countdown must not outlive the screen it writes to.
    @Override
    protected void onDestroy() {
        timerFinish();
        super.onDestroy();
    }

    //Timer setup
    public void timerStart() {
        // Toggles a countdown. It first re-enables next, which releases the hold that searchTimer
        // placed. When no countdown is running, the label text selects the duration; for example,
        // after searchTimer shows timer120, pressing the button starts Timer120. When one is
        // running, all three are cancelled and searchTimer rewrites the duration label.
        nextTrue();
        if (isTimerStarted == false) {
            if (timer.getText().toString().equals(getString(R.string.timer60))) {
                TimerOne.start();
            } else if (timer.getText().toString().equals(getString(R.string.timer120))) {
                Timer120.start();
            } else if (timer.getText().toString().equals(getString(R.string.timer30))) {
                Timer30.start();
            } else {
                // "0:00" after a finished countdown matches no label and takes this 60 s branch.
                TimerOne.start();
            }
            // Set after starting, so that a second press takes the cancel branch below.
            isTimerStarted = true;
        } else {
            TimerOne.cancel();
            Timer120.cancel();
            Timer30.cancel();
            isTimerStarted = false;
            // The label goes back to the task's duration, so the next press restarts it.
            searchTimer();
            // searchTimer has just called nextFalse for the timed task, so this turns next back
            // on; a player who stops the timer can still move on.
            nextTrue();
        }
    }


    //Поиск таймера в массивах
    public void searchTimer() {
        //30sec
        if (TEXT.getText().toString().contains(getString(R.string.tm4u39))) {
            // Checks the shown card against a fixed list of resource strings, in order, and the
            // first string that occurs in TEXT wins. contains is used rather than equality because
            // the text starts with the player's name. A match enables the timer button, writes the
            // duration label that timerStart compares, and disables next so the turn waits for the
            // timer. With no match nothing changes.
            timerBut.setEnabled(true);
            // The timer30 label is also the key timerStart compares against to start Timer30.
            timer.setText(getString(R.string.timer30));
            nextFalse();
        }
        //60sec
        else if (TEXT.getText().toString().contains(getString(R.string.tm4o14)))
        {
            timerBut.setEnabled(true);
            // The timer60 label makes timerStart pick TimerOne.
            timer.setText(getString(R.string.timer60));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4u11)))
        {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4u20)))
        {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4u21)))
        {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4u23)))
        {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4u28)))
        {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o17)))
        {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }
        //120Sec
        else if (TEXT.getText().toString().contains(getString(R.string.tm4o8)))
        {
            timerBut.setEnabled(true);
            // The timer120 label makes timerStart pick Timer120.
            timer.setText(getString(R.string.timer120));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4u41)))
        {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o14)))
        {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }
        //----------------WOMAN---------------
        else if (TEXT.getText().toString().contains(getString(R.string.tw4u36)))
        {
            // The other role's task strings follow the same pattern. Only one branch runs per
            // call, so the first matching string decides the duration.
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4u12)))
        {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4u40)))
        {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o17)))
        {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }
        //120sec
        else if (TEXT.getText().toString().contains(getString(R.string.tw4o8)))
        {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4u16)))
        {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4u19)))
        {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4u43)))
        {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
        }
    }

    /*start anim setup*/
    public void AnimOnOut() {
        // Both fade-ins are loaded once, and the same Animation objects are reused by
        // startAnimation on several views every turn.
        anim05 = AnimationUtils.loadAnimation(this, R.anim.fadein);
        anim15 = AnimationUtils.loadAnimation(this, R.anim.fadein2);
    }

    // устанавливаем слушатель
    public void addListenerOnButton() {
        // Binds the views before anything touches them. Every later handler and startText reads
        // these fields, so this must run before any of them.
        back = findViewById(R.id.backbut);
        next = findViewById(R.id.next);
        dare = findViewById(R.id.but_dare);
        truth = findViewById(R.id.but_reader);
        timerBut = findViewById(R.id.timer_start);
        TEXT = findViewById(R.id.text);
        // Lets a long card scroll inside the text view instead of being cut off.
        TEXT.setMovementMethod(new ScrollingMovementMethod());
        timer = findViewById(R.id.timer);
        textNext = findViewById(R.id.textNext);
        // Each listener only forwards to a named method, so the same logic runs whether it comes
        // from a click or from startText.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackButt();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NextButt();
            }
        });
        dare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DareButt();
            }
        });
        truth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TruthButt();
            }
        });
        timerBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerStart();
            }
        });
    }

    /**
     * Ends the current turn. If any pool is empty, it goes to Couple_Select with "lv" set to 4 and
     * finishes this activity. Otherwise it restores both choice buttons, stops any countdown,
     * disables next until a card is chosen, clears the card and moves x to the next player.
     * Players must not be empty, because nextInt needs a positive bound.
     */
    public void NextButt() {
        if (mQuest.size() == 0 || wQuest.size() == 0 || mTask.size() == 0 || wTask.size() == 0) {
            Intent intent = new Intent(Couple_LVL4.this, Couple_Select.class);
            intent.putExtra("lv", 4);
            startActivity(intent);
            finish();
        } else {
            // Fades the restored choice buttons and the turn announcement in for the new turn.
            truth.startAnimation(anim15);
            dare.startAnimation(anim15);
            textNext.startAnimation(anim05);
            truth.setEnabled(true);
            dare.setEnabled(true);
            // Cancels any running countdown so it cannot carry over into the next player's turn.
            timerFinish();
            truth.setBackgroundResource(R.drawable.but_coup);
            truth.setText(getResources().getString(R.string.truth));
            dare.setBackgroundResource(R.drawable.but_coup);
            dare.setText(getResources().getString(R.string.dare));
            // next stays off until TruthButt or DareButt calls nextTrue, so a turn cannot be
            // skipped without drawing a card.
            nextFalse();
            TEXT.setText("");
            x++;
            x1++;
            // A fresh Random is drawn every turn, including in sequential mode, where t is simply
            // ignored.
            Random r = new Random();
            // t falls between 0 and Players.size() - 1, which is always a valid index.
            int t = r.nextInt(Players.size());
            //для случайного / последовательного порядка выбора участника
            if (settingsRand == R.id.radioButton1 || settingsRand == 0) {
                if (x == Players.size()) {
                    x = 0;
                }
            } else {
                x = t;
            }
            // The cast is needed because Players is a raw ArrayList. x has just been kept in range
            // by the branch above.
            textNext.setText(((Player) Players.get(x)).getName() + getResources().getString(R.string.choice));
        }
    }

    //Кнока seEnabled(false)
    public void nextFalse() {
        // Disabled and blanked with the empty field background. This is used while a choice or a
        // timed task is pending.
        next.setEnabled(false);
        next.setText("");
        next.setBackgroundResource(R.drawable.fields00);
    }

    //Кнока seEnabled(true)
    public void nextTrue() {
        // Enabled with the "ready" label and the active background; pressing it runs NextButt.
        next.setEnabled(true);
        next.setText(getResources().getString(R.string.ready));
        next.setBackgroundResource(R.drawable.but_coup);
    }

    //кнока назад
    public void BackButt() {
        // Returns to Couple_Select with "lv" set to 3, whereas NextButt sends 4. finish removes
        // this screen from the back stack.
        Intent intent = new Intent(Couple_LVL4.this, Couple_Select.class);
        intent.putExtra("lv", 3);
        startActivity(intent);
        finish();
    }

//ПРАВДА

    public void TruthButt() {
        // Shows a question for the current player. The choice buttons are disabled and blanked,
        // next is enabled, and the role selects the pool: role 2 uses mQuest with qm, and any
        // other role uses wQuest with qw. The index is pre-incremented and wraps to 0 once it
        // reaches the pool size; with 5 questions, qm runs 1, 2, 3, 4, then 0. Only the
        // non-wrapping branch removes the mirror question.
        TEXT.startAnimation(anim05);
        next.startAnimation(anim15);
        truth.setEnabled(false);
        dare.setEnabled(false);
        nextTrue();
        truth.setBackgroundResource(R.drawable.fields00);
        truth.setText("");
        dare.setBackgroundResource(R.drawable.fields00);
        dare.setText("");
        textNext.setText("");
        //мужской
        if (((Player) Players.get(x)).getRole() == 2) {
            // Incrementing and then checking keeps the index valid even after the pool shrinks; if
            // the annihilation methods drop entries so that the size falls below qm, the next call
            // wraps to 0.
            if (++qm >= mQuest.size()) {
                qm = 0;
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + mQuest.get(qm));
            } else {
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + mQuest.get(qm));
                // Runs after setText, because AnnihilationManQuest reads the card back from TEXT.
                AnnihilationManQuest();
            }
        } else { //женский

            if (++qw >= wQuest.size()) {
                // On wrap-around the question at index 0 is shown without removing its mirror from
                // wQuest.
                qw = 0;
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + wQuest.get(qw));
            } else {
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + wQuest.get(qw));
                // Removes the mirrored role-2 question from mQuest. It runs after setText for the
                // same reason as above.
                AnnihilationWomanQuest();
            }
        }
    }

    //ДЕЙСТВИЕ
    public void DareButt() {
        // Same flow as TruthButt, but for tasks: role 2 draws from mTask at tm, and other roles
        // draw from wTask at tw, with the same pre-increment and wrap to 0. Every shown task goes
        // through searchTimer, which may arm a countdown and hold next. Only the non-wrapping
        // branch then removes the mirrored task from the other pool.
        TEXT.startAnimation(anim05);
        next.startAnimation(anim15);
        truth.setEnabled(false);
        dare.setEnabled(false);
        // nextTrue comes before searchTimer, so for a timed task nextFalse wins and next stays
        // disabled.
        nextTrue();
        truth.setBackgroundResource(R.drawable.fields00);
        truth.setText("");
        dare.setBackgroundResource(R.drawable.fields00);
        dare.setText("");
        textNext.setText("");
        //мужской
        if (((Player) Players.get(x)).getRole() == 2) {
            if (++tm >= mTask.size()) {
                tm = 0;
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + mTask.get(tm));
                // On wrap-around the timer check still runs, but no mirrored task is removed.
                searchTimer();
            } else {
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + mTask.get(tm));
                searchTimer();
                // The order matters: searchTimer and AnnihilationManTask both read TEXT, so the
                // task must already be displayed.
                AnnihilationManTask();
            }
        } else { //женский

            if (++tw >= wTask.size()) {
                tw = 0;
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + wTask.get(tw));
                searchTimer();
            } else {
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + wTask.get(tw));
                searchTimer();
                AnnihilationWomanTask();
            }
        }
    }

//Уничтожение заданий по принципу их зеркального отражения MAN _TASK
    public void AnnihilationManTask() {
        // Finds the first tm4o string contained in the shown card and removes its mirror, the tw4o
        // string with the same number, from wTask, so a task just shown to role 2 is not dealt to
        // the other role. remove(Object) drops only the first equal entry and does nothing if the
        // entry is absent, for example when it was removed earlier. The u-numbered strings are not
        // checked.
        if (TEXT.getText().toString().contains(getString(R.string.tm4o1))) {
            wTask.remove(getString(R.string.tw4o1));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o2))) {
            wTask.remove(getString(R.string.tw4o2));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o3))) {
            wTask.remove(getString(R.string.tw4o3));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o4))) {
            wTask.remove(getString(R.string.tw4o4));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o5))) {
            wTask.remove(getString(R.string.tw4o5));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o6))) {
            wTask.remove(getString(R.string.tw4o6));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o7))) {
            wTask.remove(getString(R.string.tw4o7));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o8))) {
            wTask.remove(getString(R.string.tw4o8));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o9))) {
            wTask.remove(getString(R.string.tw4o9));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o10))) {
            wTask.remove(getString(R.string.tw4o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o11))) {
            wTask.remove(getString(R.string.tw4o11));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o10))) {
            wTask.remove(getString(R.string.tw4o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o11))) {
            wTask.remove(getString(R.string.tw4o11));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o12))) {
            wTask.remove(getString(R.string.tw4o12));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o13))) {
            wTask.remove(getString(R.string.tw4o13));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o14))) {
            wTask.remove(getString(R.string.tw4o14));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o15))) {
            wTask.remove(getString(R.string.tw4o15));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o16))) {
            wTask.remove(getString(R.string.tw4o16));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o17))) {
            wTask.remove(getString(R.string.tw4o17));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm4o18))) {
            wTask.remove(getString(R.string.tw4o18));
        }
    }

    //Уничтожение заданий по принципу их зеркального отражения WOMAN _TASK
    public void AnnihilationWomanTask() {
        // Mirror of AnnihilationManTask: a tw4o task found in the card removes the tm4o task with
        // the same number from mTask. The first match ends the chain, so at most one entry is
        // removed per call.
        if (TEXT.getText().toString().contains(getString(R.string.tw4o1))) {
            mTask.remove(getString(R.string.tm4o1));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o2))) {
            mTask.remove(getString(R.string.tm4o2));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o3))) {
            mTask.remove(getString(R.string.tm4o3));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o4))) {
            mTask.remove(getString(R.string.tm4o4));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o5))) {
            mTask.remove(getString(R.string.tm4o5));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o6))) {
            mTask.remove(getString(R.string.tm4o6));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o7))) {
            mTask.remove(getString(R.string.tm4o7));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o8))) {
            mTask.remove(getString(R.string.tm4o8));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o9))) {
            mTask.remove(getString(R.string.tm4o9));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o10))) {
            mTask.remove(getString(R.string.tm4o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o11))) {
            mTask.remove(getString(R.string.tm4o11));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o10))) {
            mTask.remove(getString(R.string.tm4o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o11))) {
            mTask.remove(getString(R.string.tm4o11));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o12))) {
            mTask.remove(getString(R.string.tm4o12));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o13))) {
            mTask.remove(getString(R.string.tm4o13));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o14))) {
            mTask.remove(getString(R.string.tm4o14));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o15))) {
            mTask.remove(getString(R.string.tm4o15));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o16))) {
            mTask.remove(getString(R.string.tm4o16));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o17))) {
            mTask.remove(getString(R.string.tm4o17));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw4o18))) {
            mTask.remove(getString(R.string.tm4o18));
        }
    }

    //Уничтожение заданий по принципу их зеркального отражения MAN QUEST
    public void AnnihilationManQuest() {
        // Question version of the mirror removal: the first qm4o string found in the card removes
        // the qw4o question with the same number from wQuest. Numbers 1 through 31 are paired, and
        // u-numbered questions are not checked.
        if (TEXT.getText().toString().contains(getString(R.string.qm4o1))) {
            wQuest.remove(getString(R.string.qw4o1));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o2))) {
            wQuest.remove(getString(R.string.qw4o2));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o3))) {
            wQuest.remove(getString(R.string.qw4o3));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o4))) {
            wQuest.remove(getString(R.string.qw4o4));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o5))) {
            wQuest.remove(getString(R.string.qw4o5));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o6))) {
            wQuest.remove(getString(R.string.qw4o6));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o7))) {
            wQuest.remove(getString(R.string.qw4o7));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o8))) {
            wQuest.remove(getString(R.string.qw4o8));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o9))) {
            wQuest.remove(getString(R.string.qw4o9));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o10))) {
            wQuest.remove(getString(R.string.qw4o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o11))) {
            wQuest.remove(getString(R.string.qw4o11));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o10))) {
            wQuest.remove(getString(R.string.qw4o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o11))) {
            wQuest.remove(getString(R.string.qw4o11));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o12))) {
            wQuest.remove(getString(R.string.qw4o12));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o13))) {
            wQuest.remove(getString(R.string.qw4o13));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o14))) {
            wQuest.remove(getString(R.string.qw4o14));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o15))) {
            wQuest.remove(getString(R.string.qw4o15));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o16))) {
            wQuest.remove(getString(R.string.qw4o16));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o17))) {
            wQuest.remove(getString(R.string.qw4o17));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o18))) {
            wQuest.remove(getString(R.string.qw4o18));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o19))) {
            wQuest.remove(getString(R.string.qw4o19));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o20))) {
            wQuest.remove(getString(R.string.qw4o20));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o21))) {
            wQuest.remove(getString(R.string.qw4o21));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o22))) {
            wQuest.remove(getString(R.string.qw4o22));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o23))) {
            wQuest.remove(getString(R.string.qw4o23));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o24))) {
            wQuest.remove(getString(R.string.qw4o24));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o25))) {
            wQuest.remove(getString(R.string.qw4o25));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o26))) {
            wQuest.remove(getString(R.string.qw4o26));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o27))) {
            wQuest.remove(getString(R.string.qw4o27));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o28))) {
            wQuest.remove(getString(R.string.qw4o28));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o29))) {
            wQuest.remove(getString(R.string.qw4o29));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o30))) {
            wQuest.remove(getString(R.string.qw4o30));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm4o31))) {
            wQuest.remove(getString(R.string.qw4o31));
        }
    }

    //Уничтожение заданий по принципу их зеркального отражения WOMAN QUEST
    public void AnnihilationWomanQuest() {
        // A qw4o question found in the shown card removes the matching qm4o question from mQuest,
        // at most one per call. If the entry is absent, the list is left unchanged.
        if (TEXT.getText().toString().contains(getString(R.string.qw4o1))) {
            mQuest.remove(getString(R.string.qm4o1));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o2))) {
            mQuest.remove(getString(R.string.qm4o2));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o3))) {
            mQuest.remove(getString(R.string.qm4o3));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o4))) {
            mQuest.remove(getString(R.string.qm4o4));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o5))) {
            mQuest.remove(getString(R.string.qm4o5));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o6))) {
            mQuest.remove(getString(R.string.qm4o6));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o7))) {
            mQuest.remove(getString(R.string.qm4o7));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o8))) {
            mQuest.remove(getString(R.string.qm4o8));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o9))) {
            mQuest.remove(getString(R.string.qm4o9));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o10))) {
            mQuest.remove(getString(R.string.qm4o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o11))) {
            mQuest.remove(getString(R.string.qm4o11));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o10))) {
            mQuest.remove(getString(R.string.qm4o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o11))) {
            mQuest.remove(getString(R.string.qm4o11));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o12))) {
            mQuest.remove(getString(R.string.qm4o12));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o13))) {
            mQuest.remove(getString(R.string.qm4o13));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o14))) {
            mQuest.remove(getString(R.string.qm4o14));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o15))) {
            mQuest.remove(getString(R.string.qm4o15));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o16))) {
            mQuest.remove(getString(R.string.qm4o16));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o17))) {
            mQuest.remove(getString(R.string.qm4o17));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o18))) {
            mQuest.remove(getString(R.string.qm4o18));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o19))) {
            mQuest.remove(getString(R.string.qm4o19));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o20))) {
            mQuest.remove(getString(R.string.qm4o20));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o21))) {
            mQuest.remove(getString(R.string.qm4o21));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o22))) {
            mQuest.remove(getString(R.string.qm4o22));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o23))) {
            mQuest.remove(getString(R.string.qm4o23));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o24))) {
            mQuest.remove(getString(R.string.qm4o24));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o25))) {
            mQuest.remove(getString(R.string.qm4o25));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o26))) {
            mQuest.remove(getString(R.string.qm4o26));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o27))) {
            mQuest.remove(getString(R.string.qm4o27));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o28))) {
            mQuest.remove(getString(R.string.qm4o28));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o29))) {
            mQuest.remove(getString(R.string.qm4o29));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o30))) {
            mQuest.remove(getString(R.string.qm4o30));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw4o31))) {
            mQuest.remove(getString(R.string.qm4o31));
        }
    }

    //Массив c мужскими вопросами, который заполняется и перетасовывается
    public void mTruth() {
        // Appends the built-in role-2 questions to whatever mQuest already holds from arrUser or
        // xTruth. It then drops entries that are null, empty, or the literal text "null", so blank
        // resource strings never appear as cards. Sorting first puts the list in a fixed order,
        // and the shuffle then mixes built-in and earlier entries together.
        mQuest.add(getResources().getString(R.string.qm4o1));
        mQuest.add(getResources().getString(R.string.qm4o2));
        mQuest.add(getResources().getString(R.string.qm4o3));
        mQuest.add(getResources().getString(R.string.qm4o4));
        mQuest.add(getResources().getString(R.string.qm4o5));
        mQuest.add(getResources().getString(R.string.qm4o6));
        mQuest.add(getResources().getString(R.string.qm4o7));
        mQuest.add(getResources().getString(R.string.qm4o8));
        mQuest.add(getResources().getString(R.string.qm4o9));
        mQuest.add(getResources().getString(R.string.qm4o10));
        mQuest.add(getResources().getString(R.string.qm4o11));
        mQuest.add(getResources().getString(R.string.qm4o12));
        mQuest.add(getResources().getString(R.string.qm4o13));
        mQuest.add(getResources().getString(R.string.qm4o14));
        mQuest.add(getResources().getString(R.string.qm4o15));
        mQuest.add(getResources().getString(R.string.qm4o16));
        mQuest.add(getResources().getString(R.string.qm4o17));
        mQuest.add(getResources().getString(R.string.qm4o18));
        mQuest.add(getResources().getString(R.string.qm4o19));
        mQuest.add(getResources().getString(R.string.qm4o20));
        mQuest.add(getResources().getString(R.string.qm4o21));
        mQuest.add(getResources().getString(R.string.qm4o22));
        mQuest.add(getResources().getString(R.string.qm4o23));
        mQuest.add(getResources().getString(R.string.qm4o24));
        mQuest.add(getResources().getString(R.string.qm4o25));
        mQuest.add(getResources().getString(R.string.qm4o26));
        mQuest.add(getResources().getString(R.string.qm4o27));
        mQuest.add(getResources().getString(R.string.qm4o28));
        mQuest.add(getResources().getString(R.string.qm4o29));
        mQuest.add(getResources().getString(R.string.qm4o30));
        mQuest.add(getResources().getString(R.string.qm4o31));
        mQuest.add(getResources().getString(R.string.qm4u1));

        // removeAll with a singleton removes every occurrence, not just the first.
        mQuest.removeAll(Collections.singleton(null));
        mQuest.removeAll(Collections.singleton(""));
        mQuest.removeAll(Collections.singleton("null"));
        Collections.sort(mQuest);
        Collections.shuffle(mQuest);
    }

    //Массив c женскиими вопросами, который заполняется и перетасовывается
    public void wTruth() {
        // Same steps as mTruth for the other role's question pool, adding the qw4o and qw4u
        // strings before filtering and shuffling.
        wQuest.add(getResources().getString(R.string.qw4o1));
        wQuest.add(getResources().getString(R.string.qw4o2));
        wQuest.add(getResources().getString(R.string.qw4o3));
        wQuest.add(getResources().getString(R.string.qw4o4));
        wQuest.add(getResources().getString(R.string.qw4o5));
        wQuest.add(getResources().getString(R.string.qw4o6));
        wQuest.add(getResources().getString(R.string.qw4o7));
        wQuest.add(getResources().getString(R.string.qw4o8));
        wQuest.add(getResources().getString(R.string.qw4o9));
        wQuest.add(getResources().getString(R.string.qw4o10));
        wQuest.add(getResources().getString(R.string.qw4o11));
        wQuest.add(getResources().getString(R.string.qw4o12));
        wQuest.add(getResources().getString(R.string.qw4o13));
        wQuest.add(getResources().getString(R.string.qw4o14));
        wQuest.add(getResources().getString(R.string.qw4o15));
        wQuest.add(getResources().getString(R.string.qw4o16));
        wQuest.add(getResources().getString(R.string.qw4o17));
        wQuest.add(getResources().getString(R.string.qw4o18));
        wQuest.add(getResources().getString(R.string.qw4o19));
        wQuest.add(getResources().getString(R.string.qw4o20));
        wQuest.add(getResources().getString(R.string.qw4o21));
        wQuest.add(getResources().getString(R.string.qw4o22));
        wQuest.add(getResources().getString(R.string.qw4o23));
        wQuest.add(getResources().getString(R.string.qw4o24));
        wQuest.add(getResources().getString(R.string.qw4o25));
        wQuest.add(getResources().getString(R.string.qw4o26));
        wQuest.add(getResources().getString(R.string.qw4o27));
        wQuest.add(getResources().getString(R.string.qw4o28));
        wQuest.add(getResources().getString(R.string.qw4o29));
        wQuest.add(getResources().getString(R.string.qw4o30));
        wQuest.add(getResources().getString(R.string.qw4o31));
        wQuest.add(getResources().getString(R.string.qw4u1));
        wQuest.add(getResources().getString(R.string.qw4u2));
        wQuest.add(getResources().getString(R.string.qw4u3));
        wQuest.add(getResources().getString(R.string.qw4u4));
        wQuest.add(getResources().getString(R.string.qw4u5));
        wQuest.add(getResources().getString(R.string.qw4u6));
        wQuest.add(getResources().getString(R.string.qw4u7));
        // Filtering runs after all the adds, so user and split entries are cleaned too.
        wQuest.removeAll(Collections.singleton(null));
        wQuest.removeAll(Collections.singleton(""));
        wQuest.removeAll(Collections.singleton("null"));
        Collections.sort(wQuest);
        Collections.shuffle(wQuest);
    }

    //Массив с мужскими заданиями, который заполняется и перетасовывается
    public void mDare() {
        // Appends the built-in role-2 tasks, the tm4o and tm4u strings, to mTask, then filters and
        // shuffles as mTruth does. Any tm4u string that searchTimer lists arms a countdown when
        // dealt.
        mTask.add(getResources().getString(R.string.tm4o1));
        mTask.add(getResources().getString(R.string.tm4o2));
        mTask.add(getResources().getString(R.string.tm4o3));
        mTask.add(getResources().getString(R.string.tm4o4));
        mTask.add(getResources().getString(R.string.tm4o5));
        mTask.add(getResources().getString(R.string.tm4o6));
        mTask.add(getResources().getString(R.string.tm4o7));
        mTask.add(getResources().getString(R.string.tm4o8));
        mTask.add(getResources().getString(R.string.tm4o9));
        mTask.add(getResources().getString(R.string.tm4o10));
        mTask.add(getResources().getString(R.string.tm4o11));
        mTask.add(getResources().getString(R.string.tm4o12));
        mTask.add(getResources().getString(R.string.tm4o13));
        mTask.add(getResources().getString(R.string.tm4o14));
        mTask.add(getResources().getString(R.string.tm4o15));
        mTask.add(getResources().getString(R.string.tm4o16));
        mTask.add(getResources().getString(R.string.tm4o17));
        mTask.add(getResources().getString(R.string.tm4o18));
        mTask.add(getResources().getString(R.string.tm4u1));
        mTask.add(getResources().getString(R.string.tm4u2));
        mTask.add(getResources().getString(R.string.tm4u3));
        mTask.add(getResources().getString(R.string.tm4u4));
        mTask.add(getResources().getString(R.string.tm4u5));
        mTask.add(getResources().getString(R.string.tm4u6));
        mTask.add(getResources().getString(R.string.tm4u7));
        mTask.add(getResources().getString(R.string.tm4u8));
        mTask.add(getResources().getString(R.string.tm4u9));
        mTask.add(getResources().getString(R.string.tm4u10));
        mTask.add(getResources().getString(R.string.tm4u11));
        mTask.add(getResources().getString(R.string.tm4u12));
        mTask.add(getResources().getString(R.string.tm4u13));
        mTask.add(getResources().getString(R.string.tm4u14));
        mTask.add(getResources().getString(R.string.tm4u15));
        mTask.add(getResources().getString(R.string.tm4u16));
        mTask.add(getResources().getString(R.string.tm4u17));
        mTask.add(getResources().getString(R.string.tm4u18));
        mTask.add(getResources().getString(R.string.tm4u19));
        mTask.add(getResources().getString(R.string.tm4u20));
        mTask.add(getResources().getString(R.string.tm4u21));
        mTask.add(getResources().getString(R.string.tm4u22));
        mTask.add(getResources().getString(R.string.tm4u23));
        mTask.add(getResources().getString(R.string.tm4u24));
        mTask.add(getResources().getString(R.string.tm4u25));
        mTask.add(getResources().getString(R.string.tm4u26));
        mTask.add(getResources().getString(R.string.tm4u27));
        mTask.add(getResources().getString(R.string.tm4u28));
        mTask.add(getResources().getString(R.string.tm4u29));
        mTask.add(getResources().getString(R.string.tm4u30));
        mTask.add(getResources().getString(R.string.tm4u31));
        mTask.add(getResources().getString(R.string.tm4u32));
        mTask.add(getResources().getString(R.string.tm4u33));
        mTask.add(getResources().getString(R.string.tm4u34));
        mTask.add(getResources().getString(R.string.tm4u35));
        mTask.add(getResources().getString(R.string.tm4u36));
        mTask.add(getResources().getString(R.string.tm4u37));
        mTask.add(getResources().getString(R.string.tm4u38));
        mTask.add(getResources().getString(R.string.tm4u39));
        mTask.add(getResources().getString(R.string.tm4u40));
        mTask.add(getResources().getString(R.string.tm4u41));
        mTask.add(getResources().getString(R.string.tm4u42));
        mTask.add(getResources().getString(R.string.tm4u43));
        mTask.add(getResources().getString(R.string.tm4u44));
        mTask.add(getResources().getString(R.string.tm4u45));
        mTask.add(getResources().getString(R.string.tm4u46));
        mTask.add(getResources().getString(R.string.tm4u47));
        mTask.add(getResources().getString(R.string.tm4u48));
        mTask.add(getResources().getString(R.string.tm4u49));
        mTask.add(getResources().getString(R.string.tm4u50));
        mTask.add(getResources().getString(R.string.tm4u51));
        // Filtering before shuffling means a blank string can never take a slot that DareButt
        // would read.
        mTask.removeAll(Collections.singleton(null));
        mTask.removeAll(Collections.singleton(""));
        mTask.removeAll(Collections.singleton("null"));
        Collections.sort(mTask);
        Collections.shuffle(mTask);
    }

    //Массив с женскиими заданиями, который заполняется и перетасовывается
    public void wDare() {
        // Same steps for the other role's task pool, from the tw4o and tw4u strings. The
        // u-numbered list goes up to 50 and then adds 52.
        wTask.add(getResources().getString(R.string.tw4o1));
        wTask.add(getResources().getString(R.string.tw4o2));
        wTask.add(getResources().getString(R.string.tw4o3));
        wTask.add(getResources().getString(R.string.tw4o4));
        wTask.add(getResources().getString(R.string.tw4o5));
        wTask.add(getResources().getString(R.string.tw4o6));
        wTask.add(getResources().getString(R.string.tw4o7));
        wTask.add(getResources().getString(R.string.tw4o8));
        wTask.add(getResources().getString(R.string.tw4o9));
        wTask.add(getResources().getString(R.string.tw4o10));
        wTask.add(getResources().getString(R.string.tw4o11));
        wTask.add(getResources().getString(R.string.tw4o12));
        wTask.add(getResources().getString(R.string.tw4o13));
        wTask.add(getResources().getString(R.string.tw4o14));
        wTask.add(getResources().getString(R.string.tw4o15));
        wTask.add(getResources().getString(R.string.tw4o16));
        wTask.add(getResources().getString(R.string.tw4o17));
        wTask.add(getResources().getString(R.string.tw4o18));
        wTask.add(getResources().getString(R.string.tw4u1));
        wTask.add(getResources().getString(R.string.tw4u2));
        wTask.add(getResources().getString(R.string.tw4u3));
        wTask.add(getResources().getString(R.string.tw4u4));
        wTask.add(getResources().getString(R.string.tw4u5));
        wTask.add(getResources().getString(R.string.tw4u6));
        wTask.add(getResources().getString(R.string.tw4u7));
        wTask.add(getResources().getString(R.string.tw4u8));
        wTask.add(getResources().getString(R.string.tw4u9));
        wTask.add(getResources().getString(R.string.tw4u10));
        wTask.add(getResources().getString(R.string.tw4u11));
        wTask.add(getResources().getString(R.string.tw4u12));
        wTask.add(getResources().getString(R.string.tw4u13));
        wTask.add(getResources().getString(R.string.tw4u14));
        wTask.add(getResources().getString(R.string.tw4u15));
        wTask.add(getResources().getString(R.string.tw4u16));
        wTask.add(getResources().getString(R.string.tw4u17));
        wTask.add(getResources().getString(R.string.tw4u18));
        wTask.add(getResources().getString(R.string.tw4u19));
        wTask.add(getResources().getString(R.string.tw4u20));
        wTask.add(getResources().getString(R.string.tw4u21));
        wTask.add(getResources().getString(R.string.tw4u22));
        wTask.add(getResources().getString(R.string.tw4u23));
        wTask.add(getResources().getString(R.string.tw4u24));
        wTask.add(getResources().getString(R.string.tw4u25));
        wTask.add(getResources().getString(R.string.tw4u26));
        wTask.add(getResources().getString(R.string.tw4u27));
        wTask.add(getResources().getString(R.string.tw4u28));
        wTask.add(getResources().getString(R.string.tw4u29));
        wTask.add(getResources().getString(R.string.tw4u30));
        wTask.add(getResources().getString(R.string.tw4u31));
        wTask.add(getResources().getString(R.string.tw4u32));
        wTask.add(getResources().getString(R.string.tw4u33));
        wTask.add(getResources().getString(R.string.tw4u34));
        wTask.add(getResources().getString(R.string.tw4u35));
        wTask.add(getResources().getString(R.string.tw4u36));
        wTask.add(getResources().getString(R.string.tw4u37));
        wTask.add(getResources().getString(R.string.tw4u38));
        wTask.add(getResources().getString(R.string.tw4u39));
        wTask.add(getResources().getString(R.string.tw4u40));
        wTask.add(getResources().getString(R.string.tw4u41));
        wTask.add(getResources().getString(R.string.tw4u42));
        wTask.add(getResources().getString(R.string.tw4u43));
        wTask.add(getResources().getString(R.string.tw4u44));
        wTask.add(getResources().getString(R.string.tw4u45));
        wTask.add(getResources().getString(R.string.tw4u46));
        wTask.add(getResources().getString(R.string.tw4u47));
        wTask.add(getResources().getString(R.string.tw4u48));
        wTask.add(getResources().getString(R.string.tw4u49));
        wTask.add(getResources().getString(R.string.tw4u50));
        wTask.add(getResources().getString(R.string.tw4u52));
        wTask.removeAll(Collections.singleton(null));
        wTask.removeAll(Collections.singleton(""));
        wTask.removeAll(Collections.singleton("null"));
        Collections.sort(wTask);
        Collections.shuffle(wTask);
    }

    //Мешаем x и объединяем half with man (Truth), half with woman
    public void xTruth() {
        // Shuffles xQuest and splits it with integer halving: indices 0 to size/2 - 1 go to wQuest
        // and the rest to mQuest, so an odd extra goes to mQuest. With 5 entries, wQuest gets 2
        // and mQuest 3. addAll copies the elements, so later pool changes leave xQuest alone. An
        // empty xQuest adds nothing to either pool.
        Collections.sort(xQuest);
        Collections.shuffle(xQuest);
        mQuest.addAll(xQuest.subList(xQuest.size() / 2, xQuest.size()));
        wQuest.addAll(xQuest.subList(0, xQuest.size() / 2));
    }

    //Мешаем x и объединяем half with man (Dare), half with woman
    public void xDare() {
        // Works like xTruth but in the other direction: the first half goes to mTask and the rest
        // to wTask, so wTask gets the odd extra. With 5 entries, mTask gets 2 and wTask 3.
        Collections.sort(xTask);
        Collections.shuffle(xTask);
        wTask.addAll(xTask.subList(xTask.size() / 2, xTask.size()));
        mTask.addAll(xTask.subList(0, xTask.size() / 2));
    }

    /**
     * Sorts the rows that DBstart loaded into pools. It must run after DBstart and before xTruth
     * and xDare, which split the role-3 entries collected here.
     */
    public void arrUser() {
        for (int i = 0; i < textArrs.size(); i++) {
            // Only level-4 rows are used; rows of any other level are ignored.
            if ((textArrs.get(i).getLvl() == 4)) {
                // A tod of 1 marks a question; any other tod value is treated as a task.
                if (textArrs.get(i).getTod() == 1) {
                    // Role 1 goes to the m list, role 2 to the w list, and role 3 to the x list
                    // for later splitting. Rows with any other role are dropped.
                    if (textArrs.get(i).getRole() == 1) {
                        mQuest.add(textArrs.get(i).getText());
                    } else if (textArrs.get(i).getRole() == 2) {
                        wQuest.add(textArrs.get(i).getText());
                    } else if (textArrs.get(i).getRole() == 3) {
                        xQuest.add(textArrs.get(i).getText());
                    }
                } else {
                    // Task rows follow the same role rule, filling mTask, wTask and xTask.
                    if (textArrs.get(i).getRole() == 1) {
                        mTask.add(textArrs.get(i).getText());
                    } else if (textArrs.get(i).getRole() == 2) {
                        wTask.add(textArrs.get(i).getText());
                    } else if (textArrs.get(i).getRole() == 3) {
                        xTask.add(textArrs.get(i).getText());
                    }
                }
            }
        }
    }
}
