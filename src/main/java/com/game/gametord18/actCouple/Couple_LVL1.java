/*
 * Runs one level of a turn-based truth-or-dare game as an Android screen. onCreate loads the
 * player list from JSON in shared preferences and reads user texts from the SQLite table textpl. A
 * saved setting then decides whether the role lists are filled from string resources, from user
 * texts or from both. Each turn, TruthButt or DareButt takes the next entry for the current
 * player's role, shows it, strikes paired entries from the lists, and for some tasks arms a 30 or
 * 60 second countdown; NextButt then hands the choice to the next player. After the twentieth
 * press of Next a next-level button unlocks, and each way out starts Couple_Select and finishes
 * this screen, two of them with an lv extra.
 */
package com.game.gametord18.actCouple;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Couple_LVL1 extends AppCompatActivity {
    /**
     * Radio-button id saved in the "Pref" preferences, or 0 when nothing has been saved. UserSPref
     * switches on it: 0 or radioButton1add means built-in texts only, radioButton2add means user
     * texts plus built-ins, and radioButton3add means user texts only.
     */
    private int settings;
    /**
     * Radio-button id saved in "Pref2", or 0 when unset. NextButt keeps turns in list order for 0
     * or radioButton1, and any other value makes it draw the next player at random.
     */
    private int settingsRand;
    /**
     * The three preference handles are static, but each onCreate reassigns them before any read,
     * so this screen reads through the handles it opened itself.
     */
    static SharedPreferences sPref;
    static SharedPreferences sPref2;
    static SharedPreferences Prefs;
    /**
     * Raw list of TextArr rows read from textpl by DBstart. It stays null until DBstart runs, and
     * arrUser casts each element back to TextArr when it sorts the rows into the text lists.
     */
    public ArrayList textArrs;
    public DBHelper dbHelper;
    /**
     * Raw list of Player objects rebuilt from the saved JSON; each use casts the element back to
     * Player. Its size is the bound for the turn index x in NextButt.
     */
    public ArrayList Players = new ArrayList();
    /**
     * Text lists used during play. A player whose role is 2 draws from mQuest and mTask, any other
     * role from wQuest and wTask. xQuest and xTask only collect shared user texts, which xTruth
     * and xDare split between the m and w lists.
     */
    public ArrayList<String> mQuest = new ArrayList<>();
    public ArrayList<String> wQuest = new ArrayList<>();
    public ArrayList<String> wTask = new ArrayList<>();
    public ArrayList<String> mTask = new ArrayList<>();
    public ArrayList<String> xTask = new ArrayList<>();
    public ArrayList<String> xQuest = new ArrayList<>();
    public ImageButton back;
    public Button dare;
    public Button truth;
    public Button next;
    public Button nextlvl;
    public Button timerBut;
    public TextView TEXT;
    public TextView timer;
    public TextView textNext;
    /**
     * Read cursors into wTask, mTask, mQuest and wQuest. Each starts at 0 and is incremented
     * before it is read, so the first entry shown from a list is index 1. When a cursor reaches
     * the list size it is reset to 0 and index 0 is shown.
     */
    public int tw, tm, qm, qw;
    /**
     * anim05 fades in the text views and anim15 the buttons. AnimOnOut loads each once, and the
     * same Animation objects are restarted on the views every turn.
     */
    public Animation anim05;
    public Animation anim15;
    /**
     * x is the index into Players of the player whose turn it is, starting with the first entry.
     * x1 counts presses of Next over the whole level and never wraps; it is compared with 20 to
     * unlock the next level.
     */
    public int x = 0;
    public int x1 = 0;
    /**
     * True while one of the three countdowns runs. timerStart reads it to choose between starting
     * and stopping, and onFinish, the stop branch and timerFinish reset it.
     */
    public boolean isTimerStarted = false;


    /**
     * Step order matters here. Players must be loaded and the views found before startText, which
     * reads Players.get(x) and sets view state. DBstart must fill textArrs before UserSPref,
     * because arrUser reads it. The lists must be complete before startText, which checks them for
     * emptiness and shows the first prompt.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couple__lvl1);
        sPref = getSharedPreferences("Pref", Context.MODE_PRIVATE);
        sPref2 = getSharedPreferences("Pref2", Context.MODE_PRIVATE);
        // getInt falls back to 0 when the key is absent. UserSPref and NextButt both treat 0 like
        // the first radio button, so a fresh install plays built-in texts in fixed turn order.
        settings = sPref.getInt("Pref", 0);
        settingsRand = sPref2.getInt("Pref2", 0);
        Prefs = getSharedPreferences("keyP", Context.MODE_PRIVATE);
        arrJson();
        AnimOnOut();
        addListenerOnButton();
        DBstart();
        UserSPref();
        // The timer button is disabled before startText runs, so an opening task from DareButt can
        // still enable it through searchTimer.
        timerBut.setEnabled(false);
        startText();
        // The next-level button stays disabled and blank until nextLvl runs on the twentieth Next.
        // Only nextLvl enables it, and startText leaves it alone.
        nextlvl.setEnabled(false);
        nextlvl.setText("");
        nextlvl.setBackgroundResource(R.drawable.fields00);


    }

    // Builds the question and task lists from the built-in texts, the user's texts, or both
    public void UserSPref() {
        // In the first case xQuest and xTask are still empty, so xTruth and xDare add nothing
        // there. Those calls only matter after arrUser has put shared rows into them.
        switch (settings) {
            case R.id.radioButton1add:
            case 0: {
                xTruth();
                xDare();
                mTruth();
                wTruth();
                mDare();
                wDare();
                break;
            }
            // arrUser runs first, so its rows are already in the lists when the built-ins are
            // appended. The sort and shuffle at the end of mTruth, wTruth, mDare and wDare then
            // mix user and built-in entries together.
            case R.id.radioButton2add: {
                arrUser();
                xTruth();
                xDare();
                mTruth();
                wTruth();
                mDare();
                wDare();
                break;
            }
            // User texts only. mTruth and the other built-in fillers are not called, so each role
            // list keeps arrUser's row order with a shuffled half of the shared texts appended
            // after it. If the user saved no level-1 row for a list, that list stays empty and
            // startText shows the empty-list message instead of a prompt.
            case R.id.radioButton3add: {
                arrUser();
                xTruth();
                xDare();
            }
        }
    }

    /**
     * Shows the first prompt of the level for player x = 0. The tod extra picks its kind: 2 opens
     * with a task, and any other value, including the default 0 when the Intent has no tod, opens
     * with a question.
     */
    public void startText() {
        Intent intent = getIntent();
        Integer tod = intent.getIntExtra("tod", 0);
        // xQuest and xTask are not checked because their contents were already split into the four
        // role lists. When any role list is empty, both choice buttons are blanked, a message
        // replaces the prompt and Next is relabelled. NextButt repeats the same check and then
        // leaves for Couple_Select.
        if (mQuest.size() == 0 || wQuest.size() == 0 || mTask.size() == 0 || wTask.size() == 0) {
            truth.setEnabled(false);
            dare.setEnabled(false);
            nextTrue();
            truth.setBackgroundResource(R.drawable.fields00);
            truth.setText("");
            dare.setBackgroundResource(R.drawable.fields00);
            dare.setText("");
            textNext.setText("");
            TEXT.setText(getResources().getString(R.string.add_null_sise));
            next.setText(getResources().getString(R.string.add_go_fragment));

        } else {
            if (tod == 2) {
                DareButt();
            } else {
                TruthButt();
            }
        }
    }

    /**
     * Rebuilds Players from the JSON list stored under key "keyP" in the "keyP" preferences. The
     * TypeToken carries the generic element type List<Player>, which a plain List class cannot
     * express to Gson. Each parsed entry is copied into a new Player with the same id, name and
     * role. A saved list must exist before this screen opens, because the loop iterates over the
     * parsed result directly.
     */
    public void arrJson() {
        Gson gson = new Gson();
        String json = Prefs.getString("keyP", null);
        List<Player> saved = gson.fromJson(json, new TypeToken<List<Player>>(){}.getType());
        for (Player player: saved) {
            Log.i("player Data", player.id + "-" + player.name + player.role);
            Players.add(new Player(player.id, player.name, player.role));

        }
    }


    /**
     * Unlocks the next-level button by enabling it, labelling it and giving it the active
     * background. NextButt calls it once x1 reaches 20.
     */
    public void nextLvl () {
        nextlvl.setEnabled(true);
        nextlvl.setText(getResources().getString(R.string.next_lvl));
        nextlvl.setBackgroundResource(R.drawable.but_coup);
    }


    /**
     * Loads every row of table textpl into textArrs as TextArr(id, text, role, tod, lvl). Nothing
     * is filtered here; arrUser later keeps only level 1. Column indexes are looked up once before
     * the loop and reused for each row. With an empty table only a log line is written, textArrs
     * stays empty and arrUser adds nothing.
     */
    public void DBstart() {
        dbHelper = new DBHelper(this);
        textArrs = new ArrayList();
        textArrs.clear();
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        Cursor cursor = database.query("textpl",
                null, null, null, null, null, null);
        // moveToFirst returns false for an empty result, so the do-while body runs only when at
        // least one row exists. moveToNext then advances until it passes the last row.
        if (cursor.moveToFirst()) {
            int idColIndex = cursor.getColumnIndex("_id");
            int textColIndex = cursor.getColumnIndex("text");
            int roleColIndex = cursor.getColumnIndex("role");
            int todColIndex = cursor.getColumnIndex("tod");
            int lvlColIndex = cursor.getColumnIndex("lvl");
            do {
                Log.d("mLog", "ID = " + cursor.getInt(idColIndex) +
                        ", text = " + cursor.getString(textColIndex) +
                        ", роль = " + cursor.getInt(roleColIndex) +
                        ", ToD = " + cursor.getInt(todColIndex) +
                        ", lvl = " + cursor.getInt(lvlColIndex));
                textArrs.add(new TextArr(cursor.getInt(idColIndex), cursor.getString(textColIndex),
                        cursor.getInt(roleColIndex), cursor.getInt(todColIndex), cursor.getInt(lvlColIndex)));
            } while (cursor.moveToNext());
        } else
            Log.d("mLog", "0 rows");
        // The cursor and the database are closed after reading.
        cursor.close();
        dbHelper.close();

    }

    /**
     * Sixty-second countdown that ticks once per second. A CountDownTimer can be started again
     * after it is cancelled or has finished, so the same instance is reused for every timed task.
     */
    final CountDownTimer TimerOne = new CountDownTimer(60000, 1000) {

        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds left, followed by the second string. For
            // example, 59400 ms left is shown as 59.
            timer.setText(millisUntilFinished / 1000 + " " + getString(R.string.second));

        }

        public void onFinish() {
            // The label 0:00 matches none of the duration strings. The next press of the timer
            // button therefore takes the fallback branch in timerStart and starts TimerOne.
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };

    /**
     * Same behaviour as TimerOne over 120000 ms. timerStart picks it when the timer label reads
     * timer120.
     */
    final CountDownTimer Timer120 = new CountDownTimer(120000, 1000) {

        public void onTick(long millisUntilFinished) {
            timer.setText(millisUntilFinished / 1000 + " " + getString(R.string.second));

        }

        public void onFinish() {
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };

    /**
     * The 30-second variant. timerStart picks it when searchTimer has set the label to timer30,
     * which happens for tm1o6, tm1o50, tw1o6 and tw1o50.
     */
    final CountDownTimer Timer30 = new CountDownTimer(30000, 1000) {

        public void onTick(long millisUntilFinished) {
            timer.setText(millisUntilFinished / 1000 + " " + getString(R.string.second));

        }

        public void onFinish() {
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };

    /**
     * Stops all three countdowns, since only the label records which one was chosen. Cancelling a
     * countdown that is not running does nothing. The method also clears the label and disables
     * the timer button, so a new prompt starts with no timer until searchTimer arms one.
     */
    public void timerFinish() {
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

    /**
     * Toggles the countdown. nextTrue runs first in both branches, so Next is usable while a timer
     * runs or after it is stopped. The start branch maps the label left by searchTimer to a
     * countdown. Example: a task containing tm1o6 sets the label to timer30, so the first press
     * starts Timer30.
     */
    public void timerStart() {
        nextTrue();

        if (!isTimerStarted) {
            // The label text doubles as the chosen duration. An empty label or 0:00 matches none
            // of the three strings and falls through to the 60 s default.
            if (timer.getText().toString().equals(getString(R.string.timer60))) {
                TimerOne.start();
            } else if (timer.getText().toString().equals(getString(R.string.timer120))) {
                Timer120.start();
            } else if (timer.getText().toString().equals(getString(R.string.timer30))) {
                Timer30.start();
            } else {
                TimerOne.start();
            }
            // Set right after start, so a second press takes the stop branch even before the first
            // tick arrives.
            isTimerStarted = true;
        } else {
            // Stopping the timer puts the task's duration label back, so the next press starts
            // that duration again. searchTimer locks Next, so it is re-enabled after it.
            TimerOne.cancel();
            Timer120.cancel();
            Timer30.cancel();
            isTimerStarted = false;
            searchTimer();
            nextTrue();
        }


    }

    // Tasks that need a timer enable the timer button and preset its duration
    public void searchTimer() {
        // Matching uses contains because TEXT holds the player's name, a comma and the task, not
        // the bare resource string. Only the first matching branch runs: tm1o6, tm1o50, tw1o6 and
        // tw1o50 get 30 s, and the other listed tasks get 60 s. Each match also locks Next until
        // the timer button is pressed. A task that matches nothing leaves the timer button
        // disabled, as timerFinish or onCreate left it.
        if (TEXT.getText().toString().contains(getString(R.string.tm1o6))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o12))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o19))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            } else if (TEXT.getText().toString().contains(getString(R.string.tm1o26))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            } else if (TEXT.getText().toString().contains(getString(R.string.tm1u6))) {
                timerBut.setEnabled(true);
                timer.setText(getString(R.string.timer60));
                nextFalse();
            } else if (TEXT.getText().toString().contains(getString(R.string.tm1o50))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o6))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o12))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o19))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o26))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o50))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        }
    }

    /**
     * Loads the two fade-in animations once. TruthButt, DareButt and NextButt restart these same
     * objects on their views each turn.
     */
    public void AnimOnOut() {
        anim05 = AnimationUtils.loadAnimation(this, R.anim.fadein);
        anim15 = AnimationUtils.loadAnimation(this, R.anim.fadein2);
    }

    /**
     * Binds every view field and wires each button to its handler. Until this runs the view fields
     * are null, so it must come before any method that changes a view. The scrolling movement
     * method lets a long question or task scroll inside TEXT instead of being cut off.
     */
    public void addListenerOnButton() {
        back = findViewById(R.id.backbut);
        next = findViewById(R.id.next);
        dare = findViewById(R.id.but_dare);
        truth = findViewById(R.id.but_reader);
        nextlvl = findViewById(R.id.next_lvl);
        timerBut = findViewById(R.id.timer_start);

        TEXT = findViewById(R.id.text);
        TEXT.setMovementMethod(new ScrollingMovementMethod());
        timer = findViewById(R.id.timer);

        textNext = findViewById(R.id.textNext);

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

        nextlvl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextLvlBut();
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
     * Ends one turn and offers the next player the choice. The emptiness check runs on every press
     * because the Annihilation methods keep shrinking the lists. When a list is empty, this press
     * becomes the way out to Couple_Select with lv 4, which matches the relabelled Next button set
     * by startText.
     */
    public void NextButt() {
        if (mQuest.size() == 0 || wQuest.size() == 0 || mTask.size() == 0 || wTask.size() == 0) {
            Intent intent = new Intent(this, Couple_Select.class);
            intent.putExtra("lv", 4);
            startActivity(intent);
            finish();
        } else {
            // Resets the screen for a new choice: truth and dare become active and labelled again,
            // and the prompt text is cleared.
            truth.startAnimation(anim15);
            dare.startAnimation(anim15);
            textNext.startAnimation(anim05);
            truth.setEnabled(true);
            dare.setEnabled(true);
            // Cancels any countdown left from the previous task and disables the timer button, so
            // a timer cannot carry over into the next player's turn.
            timerFinish();
            truth.setBackgroundResource(R.drawable.but_coup);
            truth.setText(getResources().getString(R.string.truth));
            dare.setBackgroundResource(R.drawable.but_coup);
            dare.setText(getResources().getString(R.string.dare));
            // Next stays locked until the player picks truth or dare, because both TruthButt and
            // DareButt call nextTrue.
            nextFalse();
            TEXT.setText("");
            // Worked example with three players in order: x goes from 0 to 1 to 2, and the press
            // after that makes it 3, which equals the size and wraps to 0. x1 only grows, so
            // nextLvl fires on exactly the twentieth press, and later presses leave the unlocked
            // button as it is.
            x++;
            x1++;
            if (x == Players.size()) {
                x = 0;
            }
            if (x1 == 20) {
                nextLvl();
            }
            // A random index from 0 to size minus 1 is drawn on every press, even when turns are
            // in order. This needs at least one player, because nextInt rejects a bound of 0.
            // Because the draw ignores the previous x, random mode can pick the same player twice
            // in a row.
            Random rand = new Random();
            int ran = rand.nextInt(Players.size());
            // Players take turns in order unless random order is selected
            switch (settingsRand) {
                case R.id.radioButton1:
                case 0:
                    break;
                // Random mode replaces the in-order index after the wrap check. In both modes x
                // ends within 0 to size minus 1.
                default: x = ran;
            }
            // The prompt names the chosen player and appends the choice string. TruthButt or
            // DareButt then reads the same x.
            textNext.setText(((Player) Players.get(x)).getName() + getResources().getString(R.string.choice));
        }
    }

    /**
     * Locks Next with the same blank look used for disabled choice buttons: an empty label and the
     * fields00 background.
     */
    public void nextFalse() {
        next.setEnabled(false);
        next.setText("");
        next.setBackgroundResource(R.drawable.fields00);
    }

    /**
     * Counterpart of nextFalse: enables Next, gives it the ready label and the active but_coup
     * background.
     */
    public void nextTrue() {
        next.setEnabled(true);
        next.setText(getResources().getString(R.string.ready));
        next.setBackgroundResource(R.drawable.but_coup);
    }

    /**
     * Leaves for Couple_Select with lv 1. The button is enabled only by nextLvl, so this runs only
     * after the twentieth Next.
     */
    public void nextLvlBut () {
        Intent intent = new Intent(this, Couple_Select.class);
        intent.putExtra("lv", 1);
        startActivity(intent);
        finish();
    }


    /**
     * Returns to Couple_Select with no extras. Calling finish removes this screen from the back
     * stack, so the round's lists, cursors and turn count are not kept.
     */
    public void BackButt() {
        Intent intExit = new Intent(this, Couple_Select.class);
        startActivity(intExit);
        finish();
    }

    /**
     * Shows the next question for the current player. Both choice buttons are disabled and blanked
     * so a player picks once per turn, and Next becomes available.
     */
    public void TruthButt() {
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
        // Player role 2 selects mQuest and the qm cursor; any other role value, including 0,
        // selects wQuest and qw.
        if (((Player) Players.get(x)).getRole() == 2) {
            // Example with three entries in mQuest: qm goes from 0 to 1 and shows index 1, then
            // shows index 2, then reaches 3, wraps to 0 and shows index 0. On the wrapping turn
            // the paired w question is not struck, because AnnihilationManQuest is called only in
            // the else branch.
            qm++;
            if (qm >= mQuest.size()) {
                qm = 0;
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + mQuest.get(qm));

            } else {
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + mQuest.get(qm));
                // Must follow setText, because AnnihilationManQuest finds the shown question by
                // reading TEXT back.
                AnnihilationManQuest();
            }
        } else {
            // Same cursor logic for wQuest: qw is incremented and reset to 0 when it reaches the
            // size. Only a turn that did not wrap strikes the paired m question.
            qw++;
            if (qw >= wQuest.size()) {
                qw = 0;
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + wQuest.get(qw));

            } else {
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + wQuest.get(qw));
                AnnihilationWomanQuest();
            }
        }
    }

    /**
     * Same flow as TruthButt but for tasks, with tm and tw as cursors into mTask and wTask. These
     * cursors are separate from qm and qw, so questions and tasks advance independently.
     * searchTimer runs after nextTrue in every branch, so a timed task ends with Next locked.
     */
    public void DareButt() {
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
        if (((Player) Players.get(x)).getRole() == 2) {
            tm++;
            if (tm >= mTask.size()) {
                // On a wrap, the task at index 0 is shown and may arm the timer, but its paired
                // tasks are not struck.
                tm = 0;
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + mTask.get(tm));
                searchTimer();

            } else {
                // TEXT must hold the task before searchTimer and AnnihilationManTask run, because
                // both look for resource strings inside it.
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + mTask.get(tm));
                searchTimer();
                AnnihilationManTask();
            }
        } else {
            tw++;
            if (tw >= wTask.size()) {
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

    // Removes the counterpart tasks of the task just shown so they are not repeated
    public void AnnihilationManTask() {
        // The shown task is found with contains, because TEXT starts with the player's name, and
        // only the first matching branch runs. Removal uses List.remove(Object), which deletes the
        // first entry equal to the resource string and does nothing when it is absent, so striking
        // an entry already gone changes nothing. Most branches strike the w task with the same
        // number; some also strike a related task from mTask.
        if (TEXT.getText().toString().contains(getString(R.string.tm1o1))) {
            wTask.remove(getString(R.string.tw1o1));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o2))) {
            wTask.remove(getString(R.string.tw1o2));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o3))) {
            wTask.remove(getString(R.string.tw1o3));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o4))) {
            wTask.remove(getString(R.string.tw1o4));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o5))) {
            wTask.remove(getString(R.string.tw1o5));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o6))) {
            wTask.remove(getString(R.string.tw1o6));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o7))) {
            wTask.remove(getString(R.string.tw1o7));
            // tm1o7 also removes tm1u3 from mTask, the list this player's own tasks come from, so
            // tm1u3 is not drawn after tm1o7 has been shown.
            mTask.remove(getString(R.string.tm1u3));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o8))) {
            wTask.remove(getString(R.string.tw1o8));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o9))) {
            wTask.remove(getString(R.string.tw1o9));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o10))) {
            wTask.remove(getString(R.string.tw1o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o11))) {
            wTask.remove(getString(R.string.tw1o11));
            // tm1o11 and tm1o13 exclude each other: showing one strikes the other from mTask,
            // along with its own w counterpart.
            mTask.remove(getString(R.string.tm1o13));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o10))) {
            wTask.remove(getString(R.string.tw1o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o11))) {
            wTask.remove(getString(R.string.tw1o11));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o12))) {
            wTask.remove(getString(R.string.tw1o12));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o13))) {
            wTask.remove(getString(R.string.tw1o13));
            mTask.remove(getString(R.string.tm1o11));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o14))) {
            wTask.remove(getString(R.string.tw1o14));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o15))) {
            wTask.remove(getString(R.string.tw1o15));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o16))) {
            wTask.remove(getString(R.string.tw1o16));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o17))) {
            wTask.remove(getString(R.string.tw1o17));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o18))) {
            wTask.remove(getString(R.string.tw1o18));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o19))) {
            wTask.remove(getString(R.string.tw1o19));
            // From here the pairs 19/20, 25/26, 28/29, 30/31, 32/33 and 34/35 strike each other
            // from mTask. Once one of a pair is shown on a turn that did not wrap, the other is
            // gone from mTask.
            mTask.remove(getString(R.string.tm1o20));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o20))) {
            wTask.remove(getString(R.string.tw1o20));
            mTask.remove(getString(R.string.tm1o19));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o21))) {
            wTask.remove(getString(R.string.tw1o21));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o22))) {
            wTask.remove(getString(R.string.tw1o22));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o23))) {
            wTask.remove(getString(R.string.tw1o23));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o24))) {
            wTask.remove(getString(R.string.tw1o24));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o25))) {
            wTask.remove(getString(R.string.tw1o25));
            mTask.remove(getString(R.string.tm1o26));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o26))) {
            wTask.remove(getString(R.string.tw1o26));
            mTask.remove(getString(R.string.tm1o25));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o27))) {
            wTask.remove(getString(R.string.tw1o27));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o28))) {
            wTask.remove(getString(R.string.tw1o28));
            mTask.remove(getString(R.string.tm1o29));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o29))) {
            wTask.remove(getString(R.string.tw1o29));
            mTask.remove(getString(R.string.tm1o28));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o30))) {
            wTask.remove(getString(R.string.tw1o30));
            mTask.remove(getString(R.string.tm1o31));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o31))) {
            wTask.remove(getString(R.string.tw1o31));
            mTask.remove(getString(R.string.tm1o30));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o32))) {
            wTask.remove(getString(R.string.tw1o32));
            mTask.remove(getString(R.string.tm1o33));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o33))) {
            wTask.remove(getString(R.string.tw1o33));
            mTask.remove(getString(R.string.tm1o32));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o34))) {
            wTask.remove(getString(R.string.tw1o34));
            mTask.remove(getString(R.string.tm1o35));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o35))) {
            wTask.remove(getString(R.string.tw1o35));
            mTask.remove(getString(R.string.tm1o34));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o36))) {
            wTask.remove(getString(R.string.tw1o36));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o37))) {
            wTask.remove(getString(R.string.tw1o37));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o38))) {
            wTask.remove(getString(R.string.tw1o38));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o39))) {
            wTask.remove(getString(R.string.tw1o39));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o40))) {
            wTask.remove(getString(R.string.tw1o40));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o41))) {
            wTask.remove(getString(R.string.tw1o41));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o42))) {
            wTask.remove(getString(R.string.tw1o42));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o43))) {
            wTask.remove(getString(R.string.tw1o43));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o44))) {
            wTask.remove(getString(R.string.tw1o44));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o45))) {
            wTask.remove(getString(R.string.tw1o45));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o46))) {
            wTask.remove(getString(R.string.tw1o46));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o47))) {
            wTask.remove(getString(R.string.tw1o47));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1o48))) {
            wTask.remove(getString(R.string.tw1o48));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1u11))) {
            mTask.remove(getString(R.string.tm1u13));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1u13))) {
            mTask.remove(getString(R.string.tm1u11));
        } else if (TEXT.getText().toString().contains(getString(R.string.tm1u14))) {
            mTask.remove(getString(R.string.tm1u15));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm1u15))) {
            mTask.remove(getString(R.string.tm1u14));
        }
    }

    public void AnnihilationWomanTask() {
        // Mirror of AnnihilationManTask for a task drawn from wTask. The task with the same number
        // is struck from mTask, and tw1o7 also strikes tm1u3. The pairs 11/13, 19/20, 25/26,
        // 28/29, 30/31, 32/33 and 34/35 strike each other from wTask. Matching is by contains on
        // TEXT and stops at the first hit.
        if (TEXT.getText().toString().contains(getString(R.string.tw1o1))) {
            mTask.remove(getString(R.string.tm1o1));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o2))) {
            mTask.remove(getString(R.string.tm1o2));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o3))) {
            mTask.remove(getString(R.string.tm1o3));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o4))) {
            mTask.remove(getString(R.string.tm1o4));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o5))) {
            mTask.remove(getString(R.string.tm1o5));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o6))) {
            mTask.remove(getString(R.string.tm1o6));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o7))) {
            mTask.remove(getString(R.string.tm1o7));
            mTask.remove(getString(R.string.tm1u3));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o8))) {
            mTask.remove(getString(R.string.tm1o8));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o9))) {
            mTask.remove(getString(R.string.tm1o9));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o10))) {
            mTask.remove(getString(R.string.tm1o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o11))) {
            mTask.remove(getString(R.string.tm1o11));
            wTask.remove(getString(R.string.tw1o13));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o10))) {
            mTask.remove(getString(R.string.tm1o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o11))) {
            mTask.remove(getString(R.string.tm1o11));
            wTask.remove(getString(R.string.tw1o13));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o12))) {
            mTask.remove(getString(R.string.tm1o12));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o13))) {
            mTask.remove(getString(R.string.tm1o13));
            wTask.remove(getString(R.string.tw1o11));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o14))) {
            mTask.remove(getString(R.string.tm1o14));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o15))) {
            mTask.remove(getString(R.string.tm1o15));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o16))) {
            mTask.remove(getString(R.string.tm1o16));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o17))) {
            mTask.remove(getString(R.string.tm1o17));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o18))) {
            mTask.remove(getString(R.string.tm1o18));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o19))) {
            mTask.remove(getString(R.string.tm1o19));
            wTask.remove(getString(R.string.tw1o20));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o20))) {
            mTask.remove(getString(R.string.tm1o20));
            wTask.remove(getString(R.string.tw1o19));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o21))) {
            mTask.remove(getString(R.string.tm1o21));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o22))) {
            mTask.remove(getString(R.string.tm1o22));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o23))) {
            mTask.remove(getString(R.string.tm1o23));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o24))) {
            mTask.remove(getString(R.string.tm1o24));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o25))) {
            mTask.remove(getString(R.string.tm1o25));
            wTask.remove(getString(R.string.tw1o26));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o26))) {
            mTask.remove(getString(R.string.tm1o26));
            wTask.remove(getString(R.string.tw1o25));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o27))) {
            mTask.remove(getString(R.string.tm1o27));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o28))) {
            mTask.remove(getString(R.string.tm1o28));
            wTask.remove(getString(R.string.tw1o29));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o29))) {
            mTask.remove(getString(R.string.tm1o29));
            wTask.remove(getString(R.string.tw1o28));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o30))) {
            mTask.remove(getString(R.string.tm1o30));
            wTask.remove(getString(R.string.tw1o31));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o31))) {
            mTask.remove(getString(R.string.tm1o31));
            wTask.remove(getString(R.string.tw1o30));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o32))) {
            mTask.remove(getString(R.string.tm1o32));
            wTask.remove(getString(R.string.tw1o33));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o33))) {
            mTask.remove(getString(R.string.tm1o33));
            wTask.remove(getString(R.string.tw1o32));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o34))) {
            mTask.remove(getString(R.string.tm1o34));
            wTask.remove(getString(R.string.tw1o35));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o35))) {
            mTask.remove(getString(R.string.tm1o35));
            wTask.remove(getString(R.string.tw1o34));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o36))) {
            mTask.remove(getString(R.string.tm1o36));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o37))) {
            mTask.remove(getString(R.string.tm1o37));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o38))) {
            mTask.remove(getString(R.string.tm1o38));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o39))) {
            mTask.remove(getString(R.string.tm1o39));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o40))) {
            mTask.remove(getString(R.string.tm1o40));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o41))) {
            mTask.remove(getString(R.string.tm1o41));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o42))) {
            mTask.remove(getString(R.string.tm1o42));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o43))) {
            mTask.remove(getString(R.string.tm1o43));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o44))) {
            mTask.remove(getString(R.string.tm1o44));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o45))) {
            mTask.remove(getString(R.string.tm1o45));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o46))) {
            mTask.remove(getString(R.string.tm1o46));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o47))) {
            mTask.remove(getString(R.string.tm1o47));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1o48))) {
            mTask.remove(getString(R.string.tm1o48));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1u4))) {
            wTask.remove(getString(R.string.tw1u6));
        } else if (TEXT.getText().toString().contains(getString(R.string.tw1u6))) {
            wTask.remove(getString(R.string.tw1u4));
        }
    }

    // Removes the matching question of the other role once a question has been asked
    public void AnnihilationManQuest() {
        // Questions pair one to one by number: qm1oN strikes qw1oN from wQuest for N from 1 to 65.
        // No question strikes another question in its own list, and qm1u1 and qm1u2 have no
        // branch, so showing them removes nothing.
        if (TEXT.getText().toString().contains(getString(R.string.qm1o1))) {
            wQuest.remove(getString(R.string.qw1o1));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o2))) {
            wQuest.remove(getString(R.string.qw1o2));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o3))) {
            wQuest.remove(getString(R.string.qw1o3));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o4))) {
            wQuest.remove(getString(R.string.qw1o4));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o5))) {
            wQuest.remove(getString(R.string.qw1o5));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o6))) {
            wQuest.remove(getString(R.string.qw1o6));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o7))) {
            wQuest.remove(getString(R.string.qw1o7));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o8))) {
            wQuest.remove(getString(R.string.qw1o8));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o9))) {
            wQuest.remove(getString(R.string.qw1o9));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o10))) {
            wQuest.remove(getString(R.string.qw1o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o11))) {
            wQuest.remove(getString(R.string.qw1o11));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o10))) {
            wQuest.remove(getString(R.string.qw1o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o11))) {
            wQuest.remove(getString(R.string.qw1o11));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o12))) {
            wQuest.remove(getString(R.string.qw1o12));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o13))) {
            wQuest.remove(getString(R.string.qw1o13));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o14))) {
            wQuest.remove(getString(R.string.qw1o14));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o15))) {
            wQuest.remove(getString(R.string.qw1o15));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o16))) {
            wQuest.remove(getString(R.string.qw1o16));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o17))) {
            wQuest.remove(getString(R.string.qw1o17));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o18))) {
            wQuest.remove(getString(R.string.qw1o18));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o19))) {
            wQuest.remove(getString(R.string.qw1o19));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o20))) {
            wQuest.remove(getString(R.string.qw1o20));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o21))) {
            wQuest.remove(getString(R.string.qw1o21));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o22))) {
            wQuest.remove(getString(R.string.qw1o22));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o23))) {
            wQuest.remove(getString(R.string.qw1o23));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o24))) {
            wQuest.remove(getString(R.string.qw1o24));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o25))) {
            wQuest.remove(getString(R.string.qw1o25));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o26))) {
            wQuest.remove(getString(R.string.qw1o26));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o27))) {
            wQuest.remove(getString(R.string.qw1o27));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o28))) {
            wQuest.remove(getString(R.string.qw1o28));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o29))) {
            wQuest.remove(getString(R.string.qw1o29));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o30))) {
            wQuest.remove(getString(R.string.qw1o30));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o31))) {
            wQuest.remove(getString(R.string.qw1o31));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o32))) {
            wQuest.remove(getString(R.string.qw1o32));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o33))) {
            wQuest.remove(getString(R.string.qw1o33));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o34))) {
            wQuest.remove(getString(R.string.qw1o34));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o35))) {
            wQuest.remove(getString(R.string.qw1o35));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o36))) {
            wQuest.remove(getString(R.string.qw1o36));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o37))) {
            wQuest.remove(getString(R.string.qw1o37));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o38))) {
            wQuest.remove(getString(R.string.qw1o38));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o39))) {
            wQuest.remove(getString(R.string.qw1o39));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o40))) {
            wQuest.remove(getString(R.string.qw1o40));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o41))) {
            wQuest.remove(getString(R.string.qw1o41));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o42))) {
            wQuest.remove(getString(R.string.qw1o42));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o43))) {
            wQuest.remove(getString(R.string.qw1o43));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o44))) {
            wQuest.remove(getString(R.string.qw1o44));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o45))) {
            wQuest.remove(getString(R.string.qw1o45));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o46))) {
            wQuest.remove(getString(R.string.qw1o46));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o47))) {
            wQuest.remove(getString(R.string.qw1o47));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o48))) {
            wQuest.remove(getString(R.string.qw1o48));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o49))) {
            wQuest.remove(getString(R.string.qw1o49));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o50))) {
            wQuest.remove(getString(R.string.qw1o50));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o51))) {
            wQuest.remove(getString(R.string.qw1o51));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o52))) {
            wQuest.remove(getString(R.string.qw1o52));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o53))) {
            wQuest.remove(getString(R.string.qw1o53));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o54))) {
            wQuest.remove(getString(R.string.qw1o54));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o55))) {
            wQuest.remove(getString(R.string.qw1o55));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o56))) {
            wQuest.remove(getString(R.string.qw1o56));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o57))) {
            wQuest.remove(getString(R.string.qw1o57));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o58))) {
            wQuest.remove(getString(R.string.qw1o58));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o59))) {
            wQuest.remove(getString(R.string.qw1o59));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o60))) {
            wQuest.remove(getString(R.string.qw1o60));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o61))) {
            wQuest.remove(getString(R.string.qw1o61));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o62))) {
            wQuest.remove(getString(R.string.qw1o62));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o63))) {
            wQuest.remove(getString(R.string.qw1o63));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o64))) {
            wQuest.remove(getString(R.string.qw1o64));
        } else if (TEXT.getText().toString().contains(getString(R.string.qm1o65))) {
            wQuest.remove(getString(R.string.qw1o65));
        }
    }

    public void AnnihilationWomanQuest() {
        // Mirror of AnnihilationManQuest: qw1oN strikes qm1oN from mQuest, and qw1u1 has no
        // branch. Like the other Annihilation methods, it runs only on a turn whose cursor did not
        // wrap and only after TEXT holds the question.
        if (TEXT.getText().toString().contains(getString(R.string.qw1o1))) {
            mQuest.remove(getString(R.string.qm1o1));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o2))) {
            mQuest.remove(getString(R.string.qm1o2));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o3))) {
            mQuest.remove(getString(R.string.qm1o3));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o4))) {
            mQuest.remove(getString(R.string.qm1o4));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o5))) {
            mQuest.remove(getString(R.string.qm1o5));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o6))) {
            mQuest.remove(getString(R.string.qm1o6));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o7))) {
            mQuest.remove(getString(R.string.qm1o7));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o8))) {
            mQuest.remove(getString(R.string.qm1o8));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o9))) {
            mQuest.remove(getString(R.string.qm1o9));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o10))) {
            mQuest.remove(getString(R.string.qm1o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o11))) {
            mQuest.remove(getString(R.string.qm1o11));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o10))) {
            mQuest.remove(getString(R.string.qm1o10));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o11))) {
            mQuest.remove(getString(R.string.qm1o11));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o12))) {
            mQuest.remove(getString(R.string.qm1o12));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o13))) {
            mQuest.remove(getString(R.string.qm1o13));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o14))) {
            mQuest.remove(getString(R.string.qm1o14));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o15))) {
            mQuest.remove(getString(R.string.qm1o15));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o16))) {
            mQuest.remove(getString(R.string.qm1o16));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o17))) {
            mQuest.remove(getString(R.string.qm1o17));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o18))) {
            mQuest.remove(getString(R.string.qm1o18));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o19))) {
            mQuest.remove(getString(R.string.qm1o19));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o20))) {
            mQuest.remove(getString(R.string.qm1o20));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o21))) {
            mQuest.remove(getString(R.string.qm1o21));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o22))) {
            mQuest.remove(getString(R.string.qm1o22));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o23))) {
            mQuest.remove(getString(R.string.qm1o23));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o24))) {
            mQuest.remove(getString(R.string.qm1o24));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o25))) {
            mQuest.remove(getString(R.string.qm1o25));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o26))) {
            mQuest.remove(getString(R.string.qm1o26));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o27))) {
            mQuest.remove(getString(R.string.qm1o27));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o28))) {
            mQuest.remove(getString(R.string.qm1o28));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o29))) {
            mQuest.remove(getString(R.string.qm1o29));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o30))) {
            mQuest.remove(getString(R.string.qm1o30));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o31))) {
            mQuest.remove(getString(R.string.qm1o31));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o32))) {
            mQuest.remove(getString(R.string.qm1o32));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o33))) {
            mQuest.remove(getString(R.string.qm1o33));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o34))) {
            mQuest.remove(getString(R.string.qm1o34));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o35))) {
            mQuest.remove(getString(R.string.qm1o35));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o36))) {
            mQuest.remove(getString(R.string.qm1o36));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o37))) {
            mQuest.remove(getString(R.string.qm1o37));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o38))) {
            mQuest.remove(getString(R.string.qm1o38));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o39))) {
            mQuest.remove(getString(R.string.qm1o39));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o40))) {
            mQuest.remove(getString(R.string.qm1o40));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o41))) {
            mQuest.remove(getString(R.string.qm1o41));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o42))) {
            mQuest.remove(getString(R.string.qm1o42));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o43))) {
            mQuest.remove(getString(R.string.qm1o43));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o44))) {
            mQuest.remove(getString(R.string.qm1o44));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o45))) {
            mQuest.remove(getString(R.string.qm1o45));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o46))) {
            mQuest.remove(getString(R.string.qm1o46));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o47))) {
            mQuest.remove(getString(R.string.qm1o47));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o48))) {
            mQuest.remove(getString(R.string.qm1o48));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o49))) {
            mQuest.remove(getString(R.string.qm1o49));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o50))) {
            mQuest.remove(getString(R.string.qm1o50));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o51))) {
            mQuest.remove(getString(R.string.qm1o51));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o52))) {
            mQuest.remove(getString(R.string.qm1o52));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o53))) {
            mQuest.remove(getString(R.string.qm1o53));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o54))) {
            mQuest.remove(getString(R.string.qm1o54));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o55))) {
            mQuest.remove(getString(R.string.qm1o55));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o56))) {
            mQuest.remove(getString(R.string.qm1o56));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o57))) {
            mQuest.remove(getString(R.string.qm1o57));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o58))) {
            mQuest.remove(getString(R.string.qm1o58));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o59))) {
            mQuest.remove(getString(R.string.qm1o59));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o60))) {
            mQuest.remove(getString(R.string.qm1o60));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o61))) {
            mQuest.remove(getString(R.string.qm1o61));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o62))) {
            mQuest.remove(getString(R.string.qm1o62));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o63))) {
            mQuest.remove(getString(R.string.qm1o63));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o64))) {
            mQuest.remove(getString(R.string.qm1o64));
        } else if (TEXT.getText().toString().contains(getString(R.string.qw1o65))) {
            mQuest.remove(getString(R.string.qm1o65));
        }
    }


    /**
     * Appends the 67 built-in questions for mQuest, qm1o1 to qm1o65 plus qm1u1 and qm1u2, after
     * anything arrUser and xTruth already added. Renaming any of these resources also affects
     * AnnihilationManQuest and AnnihilationWomanQuest, which look texts up by the same resource
     * ids.
     */
    public void mTruth() {
        mQuest.add(getResources().getString(R.string.qm1o1));
        mQuest.add(getResources().getString(R.string.qm1o2));
        mQuest.add(getResources().getString(R.string.qm1o3));
        mQuest.add(getResources().getString(R.string.qm1o4));
        mQuest.add(getResources().getString(R.string.qm1o5));
        mQuest.add(getResources().getString(R.string.qm1o6));
        mQuest.add(getResources().getString(R.string.qm1o7));
        mQuest.add(getResources().getString(R.string.qm1o8));
        mQuest.add(getResources().getString(R.string.qm1o9));
        mQuest.add(getResources().getString(R.string.qm1o10));
        mQuest.add(getResources().getString(R.string.qm1o11));
        mQuest.add(getResources().getString(R.string.qm1o12));
        mQuest.add(getResources().getString(R.string.qm1o13));
        mQuest.add(getResources().getString(R.string.qm1o14));
        mQuest.add(getResources().getString(R.string.qm1o15));
        mQuest.add(getResources().getString(R.string.qm1o16));
        mQuest.add(getResources().getString(R.string.qm1o17));
        mQuest.add(getResources().getString(R.string.qm1o18));
        mQuest.add(getResources().getString(R.string.qm1o19));
        mQuest.add(getResources().getString(R.string.qm1o20));
        mQuest.add(getResources().getString(R.string.qm1o21));
        mQuest.add(getResources().getString(R.string.qm1o22));
        mQuest.add(getResources().getString(R.string.qm1o23));
        mQuest.add(getResources().getString(R.string.qm1o24));
        mQuest.add(getResources().getString(R.string.qm1o25));
        mQuest.add(getResources().getString(R.string.qm1o26));
        mQuest.add(getResources().getString(R.string.qm1o27));
        mQuest.add(getResources().getString(R.string.qm1o28));
        mQuest.add(getResources().getString(R.string.qm1o29));
        mQuest.add(getResources().getString(R.string.qm1o30));
        mQuest.add(getResources().getString(R.string.qm1o31));
        mQuest.add(getResources().getString(R.string.qm1o32));
        mQuest.add(getResources().getString(R.string.qm1o33));
        mQuest.add(getResources().getString(R.string.qm1o34));
        mQuest.add(getResources().getString(R.string.qm1o35));
        mQuest.add(getResources().getString(R.string.qm1o36));
        mQuest.add(getResources().getString(R.string.qm1o37));
        mQuest.add(getResources().getString(R.string.qm1o38));
        mQuest.add(getResources().getString(R.string.qm1o39));
        mQuest.add(getResources().getString(R.string.qm1o40));
        mQuest.add(getResources().getString(R.string.qm1o41));
        mQuest.add(getResources().getString(R.string.qm1o42));
        mQuest.add(getResources().getString(R.string.qm1o43));
        mQuest.add(getResources().getString(R.string.qm1o44));
        mQuest.add(getResources().getString(R.string.qm1o45));
        mQuest.add(getResources().getString(R.string.qm1o46));
        mQuest.add(getResources().getString(R.string.qm1o47));
        mQuest.add(getResources().getString(R.string.qm1o48));
        mQuest.add(getResources().getString(R.string.qm1o49));
        mQuest.add(getResources().getString(R.string.qm1o50));
        mQuest.add(getResources().getString(R.string.qm1o51));
        mQuest.add(getResources().getString(R.string.qm1o52));
        mQuest.add(getResources().getString(R.string.qm1o53));
        mQuest.add(getResources().getString(R.string.qm1o54));
        mQuest.add(getResources().getString(R.string.qm1o55));
        mQuest.add(getResources().getString(R.string.qm1o56));
        mQuest.add(getResources().getString(R.string.qm1o57));
        mQuest.add(getResources().getString(R.string.qm1o58));
        mQuest.add(getResources().getString(R.string.qm1o59));
        mQuest.add(getResources().getString(R.string.qm1o60));
        mQuest.add(getResources().getString(R.string.qm1o61));
        mQuest.add(getResources().getString(R.string.qm1o62));
        mQuest.add(getResources().getString(R.string.qm1o63));
        mQuest.add(getResources().getString(R.string.qm1o64));
        mQuest.add(getResources().getString(R.string.qm1o65));
        mQuest.add(getResources().getString(R.string.qm1u1));
        mQuest.add(getResources().getString(R.string.qm1u2));

        // Each removeAll deletes every occurrence of its value across the whole list, so user
        // texts added earlier are filtered the same way. A resource or user row left blank
        // therefore never becomes a turn.
        mQuest.removeAll(Collections.singleton(null));
        mQuest.removeAll(Collections.singleton(""));
        mQuest.removeAll(Collections.singleton("null"));

        // The shuffle runs on the whole list, so user texts and the shared half end up mixed among
        // the built-ins instead of at the front. qm then walks this random order starting from
        // index 1.
        Collections.sort(mQuest);
        Collections.shuffle(mQuest);
    }

    /**
     * Same build for wQuest with 66 built-ins, qw1o1 to qw1o65 plus qw1u1, appended after any user
     * and shared texts.
     */
    public void wTruth() {
        wQuest.add(getResources().getString(R.string.qw1o1));
        wQuest.add(getResources().getString(R.string.qw1o2));
        wQuest.add(getResources().getString(R.string.qw1o3));
        wQuest.add(getResources().getString(R.string.qw1o4));
        wQuest.add(getResources().getString(R.string.qw1o5));
        wQuest.add(getResources().getString(R.string.qw1o6));
        wQuest.add(getResources().getString(R.string.qw1o7));
        wQuest.add(getResources().getString(R.string.qw1o8));
        wQuest.add(getResources().getString(R.string.qw1o9));
        wQuest.add(getResources().getString(R.string.qw1o10));
        wQuest.add(getResources().getString(R.string.qw1o11));
        wQuest.add(getResources().getString(R.string.qw1o12));
        wQuest.add(getResources().getString(R.string.qw1o13));
        wQuest.add(getResources().getString(R.string.qw1o14));
        wQuest.add(getResources().getString(R.string.qw1o15));
        wQuest.add(getResources().getString(R.string.qw1o16));
        wQuest.add(getResources().getString(R.string.qw1o17));
        wQuest.add(getResources().getString(R.string.qw1o18));
        wQuest.add(getResources().getString(R.string.qw1o19));
        wQuest.add(getResources().getString(R.string.qw1o20));
        wQuest.add(getResources().getString(R.string.qw1o21));
        wQuest.add(getResources().getString(R.string.qw1o22));
        wQuest.add(getResources().getString(R.string.qw1o23));
        wQuest.add(getResources().getString(R.string.qw1o24));
        wQuest.add(getResources().getString(R.string.qw1o25));
        wQuest.add(getResources().getString(R.string.qw1o26));
        wQuest.add(getResources().getString(R.string.qw1o27));
        wQuest.add(getResources().getString(R.string.qw1o28));
        wQuest.add(getResources().getString(R.string.qw1o29));
        wQuest.add(getResources().getString(R.string.qw1o30));
        wQuest.add(getResources().getString(R.string.qw1o31));
        wQuest.add(getResources().getString(R.string.qw1o32));
        wQuest.add(getResources().getString(R.string.qw1o33));
        wQuest.add(getResources().getString(R.string.qw1o34));
        wQuest.add(getResources().getString(R.string.qw1o35));
        wQuest.add(getResources().getString(R.string.qw1o36));
        wQuest.add(getResources().getString(R.string.qw1o37));
        wQuest.add(getResources().getString(R.string.qw1o38));
        wQuest.add(getResources().getString(R.string.qw1o39));
        wQuest.add(getResources().getString(R.string.qw1o40));
        wQuest.add(getResources().getString(R.string.qw1o41));
        wQuest.add(getResources().getString(R.string.qw1o42));
        wQuest.add(getResources().getString(R.string.qw1o43));
        wQuest.add(getResources().getString(R.string.qw1o44));
        wQuest.add(getResources().getString(R.string.qw1o45));
        wQuest.add(getResources().getString(R.string.qw1o46));
        wQuest.add(getResources().getString(R.string.qw1o47));
        wQuest.add(getResources().getString(R.string.qw1o48));
        wQuest.add(getResources().getString(R.string.qw1o49));
        wQuest.add(getResources().getString(R.string.qw1o50));
        wQuest.add(getResources().getString(R.string.qw1o51));
        wQuest.add(getResources().getString(R.string.qw1o52));
        wQuest.add(getResources().getString(R.string.qw1o53));
        wQuest.add(getResources().getString(R.string.qw1o54));
        wQuest.add(getResources().getString(R.string.qw1o55));
        wQuest.add(getResources().getString(R.string.qw1o56));
        wQuest.add(getResources().getString(R.string.qw1o57));
        wQuest.add(getResources().getString(R.string.qw1o58));
        wQuest.add(getResources().getString(R.string.qw1o59));
        wQuest.add(getResources().getString(R.string.qw1o60));
        wQuest.add(getResources().getString(R.string.qw1o61));
        wQuest.add(getResources().getString(R.string.qw1o62));
        wQuest.add(getResources().getString(R.string.qw1o63));
        wQuest.add(getResources().getString(R.string.qw1o64));
        wQuest.add(getResources().getString(R.string.qw1o65));
        wQuest.add(getResources().getString(R.string.qw1u1));

        // Blank entries and the literal text null are dropped before the shuffle, so qw does not
        // step onto an empty prompt from the built-in set.
        wQuest.removeAll(Collections.singleton(null));
        wQuest.removeAll(Collections.singleton(""));
        wQuest.removeAll(Collections.singleton("null"));

        Collections.sort(wQuest);
        Collections.shuffle(wQuest);
    }

    /**
     * Appends 71 built-in tasks for mTask, tm1o1 to tm1o50 and tm1u1 to tm1u21, then filters and
     * shuffles them like the question lists. searchTimer and both task Annihilation methods find
     * tasks by these same resource ids, so any change here must be carried over there.
     */
    public void mDare() {
        mTask.add(getResources().getString(R.string.tm1o1));
        mTask.add(getResources().getString(R.string.tm1o2));
        mTask.add(getResources().getString(R.string.tm1o3));
        mTask.add(getResources().getString(R.string.tm1o4));
        mTask.add(getResources().getString(R.string.tm1o5));
        mTask.add(getResources().getString(R.string.tm1o6));
        mTask.add(getResources().getString(R.string.tm1o7));
        mTask.add(getResources().getString(R.string.tm1o8));
        mTask.add(getResources().getString(R.string.tm1o9));
        mTask.add(getResources().getString(R.string.tm1o10));
        mTask.add(getResources().getString(R.string.tm1o11));
        mTask.add(getResources().getString(R.string.tm1o12));
        mTask.add(getResources().getString(R.string.tm1o13));
        mTask.add(getResources().getString(R.string.tm1o14));
        mTask.add(getResources().getString(R.string.tm1o15));
        mTask.add(getResources().getString(R.string.tm1o16));
        mTask.add(getResources().getString(R.string.tm1o17));
        mTask.add(getResources().getString(R.string.tm1o18));
        mTask.add(getResources().getString(R.string.tm1o19));
        mTask.add(getResources().getString(R.string.tm1o20));
        mTask.add(getResources().getString(R.string.tm1o21));
        mTask.add(getResources().getString(R.string.tm1o22));
        mTask.add(getResources().getString(R.string.tm1o23));
        mTask.add(getResources().getString(R.string.tm1o24));
        mTask.add(getResources().getString(R.string.tm1o25));
        mTask.add(getResources().getString(R.string.tm1o26));
        mTask.add(getResources().getString(R.string.tm1o27));
        mTask.add(getResources().getString(R.string.tm1o28));
        mTask.add(getResources().getString(R.string.tm1o29));
        mTask.add(getResources().getString(R.string.tm1o30));
        mTask.add(getResources().getString(R.string.tm1o31));
        mTask.add(getResources().getString(R.string.tm1o32));
        mTask.add(getResources().getString(R.string.tm1o33));
        mTask.add(getResources().getString(R.string.tm1o34));
        mTask.add(getResources().getString(R.string.tm1o35));
        mTask.add(getResources().getString(R.string.tm1o36));
        mTask.add(getResources().getString(R.string.tm1o37));
        mTask.add(getResources().getString(R.string.tm1o38));
        mTask.add(getResources().getString(R.string.tm1o39));
        mTask.add(getResources().getString(R.string.tm1o40));
        mTask.add(getResources().getString(R.string.tm1o41));
        mTask.add(getResources().getString(R.string.tm1o42));
        mTask.add(getResources().getString(R.string.tm1o43));
        mTask.add(getResources().getString(R.string.tm1o44));
        mTask.add(getResources().getString(R.string.tm1o45));
        mTask.add(getResources().getString(R.string.tm1o46));
        mTask.add(getResources().getString(R.string.tm1o47));
        mTask.add(getResources().getString(R.string.tm1o48));
        mTask.add(getResources().getString(R.string.tm1o49));
        mTask.add(getResources().getString(R.string.tm1o50));
        mTask.add(getResources().getString(R.string.tm1u1));
        mTask.add(getResources().getString(R.string.tm1u2));
        mTask.add(getResources().getString(R.string.tm1u3));
        mTask.add(getResources().getString(R.string.tm1u4));
        mTask.add(getResources().getString(R.string.tm1u5));
        mTask.add(getResources().getString(R.string.tm1u6));
        mTask.add(getResources().getString(R.string.tm1u7));
        mTask.add(getResources().getString(R.string.tm1u8));
        mTask.add(getResources().getString(R.string.tm1u9));
        mTask.add(getResources().getString(R.string.tm1u10));
        mTask.add(getResources().getString(R.string.tm1u11));
        mTask.add(getResources().getString(R.string.tm1u12));
        mTask.add(getResources().getString(R.string.tm1u13));
        mTask.add(getResources().getString(R.string.tm1u14));
        mTask.add(getResources().getString(R.string.tm1u15));
        mTask.add(getResources().getString(R.string.tm1u16));
        mTask.add(getResources().getString(R.string.tm1u17));
        mTask.add(getResources().getString(R.string.tm1u18));
        mTask.add(getResources().getString(R.string.tm1u19));
        mTask.add(getResources().getString(R.string.tm1u20));
        mTask.add(getResources().getString(R.string.tm1u21));
        mTask.removeAll(Collections.singleton(null));
        mTask.removeAll(Collections.singleton(""));
        mTask.removeAll(Collections.singleton("null"));
        // Sorting then shuffling gives a random order that tm walks from index 1. Entries struck
        // later by the Annihilation methods simply disappear from this order.
        Collections.sort(mTask);
        Collections.shuffle(mTask);
    }

    /**
     * Appends 66 built-in tasks for wTask, tw1o1 to tw1o50 and tw1u1 to tw1u16, with the same
     * filtering and shuffle.
     */
    public void wDare() {
        wTask.add(getResources().getString(R.string.tw1o1));
        wTask.add(getResources().getString(R.string.tw1o2));
        wTask.add(getResources().getString(R.string.tw1o3));
        wTask.add(getResources().getString(R.string.tw1o4));
        wTask.add(getResources().getString(R.string.tw1o5));
        wTask.add(getResources().getString(R.string.tw1o6));
        wTask.add(getResources().getString(R.string.tw1o7));
        wTask.add(getResources().getString(R.string.tw1o8));
        wTask.add(getResources().getString(R.string.tw1o9));
        wTask.add(getResources().getString(R.string.tw1o10));
        wTask.add(getResources().getString(R.string.tw1o11));
        wTask.add(getResources().getString(R.string.tw1o12));
        wTask.add(getResources().getString(R.string.tw1o13));
        wTask.add(getResources().getString(R.string.tw1o14));
        wTask.add(getResources().getString(R.string.tw1o15));
        wTask.add(getResources().getString(R.string.tw1o16));
        wTask.add(getResources().getString(R.string.tw1o17));
        wTask.add(getResources().getString(R.string.tw1o18));
        wTask.add(getResources().getString(R.string.tw1o19));
        wTask.add(getResources().getString(R.string.tw1o20));
        wTask.add(getResources().getString(R.string.tw1o21));
        wTask.add(getResources().getString(R.string.tw1o22));
        wTask.add(getResources().getString(R.string.tw1o23));
        wTask.add(getResources().getString(R.string.tw1o24));
        wTask.add(getResources().getString(R.string.tw1o25));
        wTask.add(getResources().getString(R.string.tw1o26));
        wTask.add(getResources().getString(R.string.tw1o27));
        wTask.add(getResources().getString(R.string.tw1o28));
        wTask.add(getResources().getString(R.string.tw1o29));
        wTask.add(getResources().getString(R.string.tw1o30));
        wTask.add(getResources().getString(R.string.tw1o31));
        wTask.add(getResources().getString(R.string.tw1o32));
        wTask.add(getResources().getString(R.string.tw1o33));
        wTask.add(getResources().getString(R.string.tw1o34));
        wTask.add(getResources().getString(R.string.tw1o35));
        wTask.add(getResources().getString(R.string.tw1o36));
        wTask.add(getResources().getString(R.string.tw1o37));
        wTask.add(getResources().getString(R.string.tw1o38));
        wTask.add(getResources().getString(R.string.tw1o39));
        wTask.add(getResources().getString(R.string.tw1o40));
        wTask.add(getResources().getString(R.string.tw1o41));
        wTask.add(getResources().getString(R.string.tw1o42));
        wTask.add(getResources().getString(R.string.tw1o43));
        wTask.add(getResources().getString(R.string.tw1o44));
        wTask.add(getResources().getString(R.string.tw1o45));
        wTask.add(getResources().getString(R.string.tw1o46));
        wTask.add(getResources().getString(R.string.tw1o47));
        wTask.add(getResources().getString(R.string.tw1o48));
        wTask.add(getResources().getString(R.string.tw1o49));
        wTask.add(getResources().getString(R.string.tw1o50));
        wTask.add(getResources().getString(R.string.tw1u1));
        wTask.add(getResources().getString(R.string.tw1u2));
        wTask.add(getResources().getString(R.string.tw1u3));
        wTask.add(getResources().getString(R.string.tw1u4));
        wTask.add(getResources().getString(R.string.tw1u5));
        wTask.add(getResources().getString(R.string.tw1u6));
        wTask.add(getResources().getString(R.string.tw1u7));
        wTask.add(getResources().getString(R.string.tw1u8));
        wTask.add(getResources().getString(R.string.tw1u9));
        wTask.add(getResources().getString(R.string.tw1u10));
        wTask.add(getResources().getString(R.string.tw1u11));
        wTask.add(getResources().getString(R.string.tw1u12));
        wTask.add(getResources().getString(R.string.tw1u13));
        wTask.add(getResources().getString(R.string.tw1u14));
        wTask.add(getResources().getString(R.string.tw1u15));
        wTask.add(getResources().getString(R.string.tw1u16));

        // These filters also cover user rows that arrUser put into wTask earlier, since they run
        // over the whole list.
        wTask.removeAll(Collections.singleton(null));
        wTask.removeAll(Collections.singleton(""));
        wTask.removeAll(Collections.singleton("null"));

        Collections.sort(wTask);
        Collections.shuffle(wTask);
    }

    // Shared questions are split between the two roles
    public void xTruth() {
        // The split point is size / 2 with integer division. Example with five shared questions:
        // wQuest gets indices 0 and 1 and mQuest gets 2 to 4, so an odd extra goes to mQuest. The
        // list is shuffled first, so which texts go to which role changes each game.
        Collections.sort(xQuest);
        Collections.shuffle(xQuest);
        // addAll copies the elements out of the subList view into the target list. With no shared
        // texts both ranges are empty and nothing is added.
        mQuest.addAll(xQuest.subList(xQuest.size() / 2, xQuest.size()));
        wQuest.addAll(xQuest.subList(0, xQuest.size() / 2));
    }


    // Shared tasks are split between the two roles
    public void xDare() {
        // Same split with the halves swapped: the upper half, which takes the odd extra, goes to
        // wTask and the lower half to mTask. Example with three shared tasks: mTask gets index 0,
        // and wTask gets indices 1 and 2.
        Collections.sort(xTask);
        Collections.shuffle(xTask);
        wTask.addAll(xTask.subList(xTask.size() / 2, xTask.size()));
        mTask.addAll(xTask.subList(0, xTask.size() / 2));
    }

    /**
     * Sorts the saved user rows into the six lists, keeping the order DBstart read them in. It
     * needs DBstart to have run first, because textArrs is null until then.
     */
    public void arrUser() {
        for (int i = 0; i < textArrs.size(); i++) {
            // Only level-1 rows are used; rows of other levels stay in textArrs but are skipped
            // here.
            if (((TextArr) textArrs.get(i)).getLvl() == 1) {
                // tod 1 marks a question. Any other tod value, not only 2, sends the row to the
                // task lists.
                if (((TextArr) textArrs.get(i)).getTod() == 1) {
                    // Row role 1 goes to the m list, role 2 to the w list and role 3 to the shared
                    // list, and any other role value is skipped. Shared rows reach play only
                    // through the later xTruth or xDare call.
                    if (((TextArr) textArrs.get(i)).getRole() == 1) {
                        mQuest.add(((TextArr) textArrs.get(i)).getText());
                    } else if (((TextArr) textArrs.get(i)).getRole() == 2) {
                        wQuest.add(((TextArr) textArrs.get(i)).getText());
                    } else if (((TextArr) textArrs.get(i)).getRole() == 3) {
                        xQuest.add(((TextArr) textArrs.get(i)).getText());
                    }
                } else {
                    // The same role mapping applies to tasks: role 1 goes to mTask, role 2 to
                    // wTask and role 3 to xTask.
                    if (((TextArr) textArrs.get(i)).getRole() == 1) {
                        mTask.add(((TextArr) textArrs.get(i)).getText());
                    } else if (((TextArr) textArrs.get(i)).getRole() == 2) {
                        wTask.add(((TextArr) textArrs.get(i)).getText());
                    } else if (((TextArr) textArrs.get(i)).getRole() == 3) {
                        xTask.add(((TextArr) textArrs.get(i)).getText());
                    }
                }
            }
        }
    }
}
