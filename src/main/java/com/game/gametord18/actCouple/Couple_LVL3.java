/*
 * Runs one level of a truth-or-dare game for a list of saved players. It loads the players from
 * preferences and builds four shuffled decks, questions and tasks for role 2 players and for every
 * other role, from string resources and from level-3 rows of the local textpl table. Each turn
 * follows a fixed button cycle: Next picks the player, Truth or Dare deals a prompt from the
 * matching deck, and Next unlocks again once the prompt is shown or, for a timed task, once the
 * timer button is pressed. The decks, their draw counters, the player index and the timer flag are
 * fields that every handler reads and changes. Dealing a prompt can strike its paired prompts from
 * the decks, the twentieth Next press enables the next-level button, and the three buttons that
 * leave the level each open Couple_Select with a different lv extra.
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
 * Game state lives only in instance fields: a new instance rebuilds and reshuffles every deck in
 * onCreate and restarts all counters and the player index from zero.
 */
public class Couple_LVL3 extends AppCompatActivity {

    /**
     * Raw list of Player objects rebuilt by arrJson; elements are cast back to Player wherever
     * they are read, and index x names the player whose turn it is. It must hold at least one
     * player before startText runs, because every draw reads Players.get(x).
     */
    public ArrayList Players = new ArrayList();

    /**
     * Every row of the textpl table as a TextArr, filled once by DBstart; arrUser picks the
     * level-3 rows out of it, so DBstart has to run before UserSPref.
     */
    public ArrayList textArrs;
    public DBHelper dbHelper;

    /**
     * Decks dealt to players whose role is 2: mQuest for Truth and mTask for Dare. Entries are
     * only ever removed by the Annihilation methods, never when they are dealt, so a deck keeps
     * cycling through what remains.
     */
    public ArrayList<String> mQuest = new ArrayList<String>();
    /**
     * Decks dealt to every player whose role is not 2: wQuest for Truth and wTask for Dare.
     */
    public ArrayList<String> wQuest = new ArrayList<String>();
    public ArrayList <String> wTask = new ArrayList<String>();
    public ArrayList <String>mTask = new ArrayList<String>();
    /**
     * Shared rows (role 3 in the database) are never dealt from these lists directly; xDare and
     * xTruth copy one half of each into the m deck and the other half into the w deck.
     */
    public ArrayList <String>xTask = new ArrayList<String>();
    public ArrayList<String>xQuest = new ArrayList<String>();

    /**
     * One draw counter per deck: tw for wTask, tm for mTask, qw for wQuest, qm for mQuest. Each is
     * incremented before reading and reset to 0 when it reaches its deck's size, so it indexes
     * inside the deck at the moment it is read.
     */
    public int tw;
    public int tm;
    public int qw;
    public int qm;
    /**
     * Index into Players of the current player; NextButt advances it by one and wraps it in
     * sequential mode, or replaces it with a random index in random mode.
     */
    public int x = 0;
    /**
     * Counts turns started from the Next button; the turn where it equals 20 enables the
     * next-level button. It keeps counting afterwards, but only the value 20 triggers anything.
     */
    public int x1 = 0;

    /**
     * True from a start in timerStart until that countdown's onFinish, a cancel in timerStart, or
     * timerFinish; it decides whether the next press of the timer button starts a countdown or
     * cancels it.
     */
    public boolean isTimerStarted = false;

    /**
     * Holds a preset from searchTimer, the running seconds, 0:00 or nothing; timerStart picks the
     * countdown length by comparing this label with the presets, so its text doubles as the
     * timer's state.
     */
    public TextView timer;
    /**
     * Shows the dealt prompt as the player's name, a comma and the prompt text. searchTimer and
     * the Annihilation methods read this view back rather than the list entry, so whatever is in
     * TEXT decides what gets timed and struck.
     */
    public TextView TEXT;
    public TextView textNext;
    public Button next;
    public Button dare;
    public Button truth;
    public Button nextlvl;
    public Button timerBut;
    public ImageButton back;
    /**
     * Static, but reassigned from the preference files on every onCreate, so each instance reads
     * the values stored at its own start.
     */
    static SharedPreferences sPref;
    static SharedPreferences sPref2;
    static SharedPreferences Prefs;
    /**
     * Stored id of the radio button chosen for turn order, read from Pref2: radioButton1 or 0
     * (nothing stored) means players take turns in list order, any other value picks a random
     * player each turn.
     */
    private int settingsRand;
    /**
     * Stored id of the radio button that chose the deck source, read from Pref; UserSPref maps it
     * to built-in strings only, database rows plus built-in strings, or database rows only.
     */
    private int settings;
    /**
     * Loaded once by AnimOnOut: anim05 (fadein) plays on the prompt and name lines, anim15
     * (fadein2) on the Next, Truth and Dare buttons.
     */
    public Animation anim05;
    public Animation anim15;

    /**
     * The call order below matters: arrJson fills Players and addListenerOnButton binds the views
     * before startText uses them, DBstart fills textArrs before UserSPref filters it, and
     * AnimOnOut loads the animations that startText's first draw starts. startText deals the first
     * prompt at once for the player at index 0, so the level opens with a prompt already showing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couple__lvl3);
        sPref = getSharedPreferences("Pref", MODE_PRIVATE);
        sPref2 = getSharedPreferences("Pref2", MODE_PRIVATE);
        // Both settings are stored as view ids of radio buttons; 0 means nothing was stored and is
        // treated like the first option in UserSPref and NextButt.
        settings = sPref.getInt("Pref", 0);
        settingsRand = sPref2.getInt("Pref2", 0);
        Prefs = getSharedPreferences("keyP", MODE_PRIVATE);

        arrJson();
        addListenerOnButton();
        DBstart();
        AnimOnOut();
        UserSPref();
        // The timer button starts locked; only searchTimer enables it, when a dealt task matches
        // one of its timed strings.
        timerBut.setEnabled(false);
        startText();
        // The next-level button stays locked, blank and with the fields00 background until the
        // turn where x1 reaches 20 calls nextLvl.
        nextlvl.setEnabled(false);
        nextlvl.setText("");
        nextlvl.setBackgroundResource(R.drawable.fields00);
    }

    /**
     * Fills the decks according to settings. With radioButton1add or 0 only built-in strings are
     * used, and xTruth and xDare run on shared lists that are still empty, so they add nothing.
     * Any stored value other than the three radio ids leaves all four decks empty, which startText
     * then reports as the empty case.
     */
    public void UserSPref() {
        if (settings == R.id.radioButton1add || settings == 0) {
            xTruth();
            xDare();
            mTruth();
            wTruth();
            mDare();
            wDare();
        } else if (settings == R.id.radioButton2add) {
            // arrUser runs first so that xTruth and xDare have filled shared lists to split, and
            // so that the filter and shuffle inside mTruth and the other built-in methods also
            // cover the database rows.
            arrUser();
            xTruth();
            xDare();
            mTruth();
            wTruth();
            mDare();
            wDare();
        }
        else if (settings == R.id.radioButton3add) {
            // Database rows only: no built-in method runs, so no deck is filtered, sorted or
            // shuffled; each holds its role-specific rows in table order followed by its half of
            // the shuffled shared rows. With no w rows and a single shared question, size/2 is 0,
            // so wQuest stays empty and startText shows the empty message.
            arrUser();
            xTruth();
            xDare();
        }
    }

    /**
     * Deals the opening prompt unless a deck is empty. The tod extra picks the kind: 2 deals a
     * dare, any other value, including the default 0, deals a truth. In the empty case both
     * choices are locked and blanked and Next is unlocked with its leave label, so the next
     * NextButt call sees the same empty deck and opens Couple_Select with lv 4.
     */
    public void startText(){
        Integer tod = getIntent().getIntExtra("tod", 0);
        // One empty deck is enough, since the turn's player and choice decide which of the four
        // decks is read by index.
        if (mQuest.size() == 0 || wQuest.size() == 0 || mTask.size() == 0 || wTask.size() == 0){
            truth.setEnabled(false);
            dare.setEnabled(false);
            // nextTrue unlocks Next and sets the background; its ready label is then replaced by
            // the leave text further down.
            nextTrue();
            truth.setBackgroundResource(R.drawable.fields00);
            truth.setText("");
            dare.setBackgroundResource(R.drawable.fields00);
            dare.setText("");
            textNext.setText("");
            TEXT.setText(getResources().getString(R.string.add_null_sise));
            next.setText(getResources().getString(R.string.add_go_fragment));
        }else {
            if (tod == 2){
                DareButt();
            }else {
                TruthButt();
            }
        }
    }

    /**
     * Reads the player list stored as JSON under keyP and copies each Player into Players through
     * its three-value constructor. The TypeToken carries the generic type List<Player>, so Gson
     * builds Player objects rather than maps. The loop iterates whatever fromJson returns, so a
     * list has to be stored under that key before this screen opens.
     */
    public void arrJson(){
        Gson gson = new Gson();
        String json = Prefs.getString("keyP", null);
        Type type = new TypeToken<List<Player>>(){}.getType();
        List<Player> saved = gson.fromJson(json, type);

        for (Player player : saved){
            Log.i("player Data", player.id + "-" + player.name +player.role);
            Players.add(new Player(player.id, player.name, player.role));
        }
    }

    /**
     * Unlocks the next-level button with its label and the active background; NextButt calls it on
     * the turn where x1 reaches 20, and nothing in this class locks the button again.
     */
    public void nextLvl(){
        nextlvl.setEnabled(true);
        nextlvl.setText(getResources().getString(R.string.next_lvl));
        nextlvl.setBackgroundResource(R.drawable.but_coup);
    }

    /**
     * Copies every row of textpl, with all columns, into textArrs as TextArr(id, text, role, tod,
     * lvl). Column indexes are looked up by name once before the loop, so the column order in the
     * table does not matter. An empty table only logs and leaves textArrs empty, which leaves
     * arrUser nothing to add.
     */
    public void DBstart(){
        dbHelper = new DBHelper(this);
        textArrs = new ArrayList<>();
        textArrs.clear();

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // A query with only the table name applies no filter and no ordering, so rows arrive in
        // the order SQLite returns them, and arrUser keeps that order.
        Cursor c = db.query("textpl", null, null, null, null, null, null);

        if (c.moveToFirst()) {
            int idColIndex = c.getColumnIndex("_id");
            int textColIndex = c.getColumnIndex("text");
            int roleColIndex = c.getColumnIndex("role");
            int todColIndex = c.getColumnIndex("tod");
            int lvlColIndex = c.getColumnIndex("lvl");

            do {
                Log.d("mLog",
                        "ID = " + c.getInt(idColIndex) +
                                ", text = " + c.getString(textColIndex) +
                                ", роль = " + c.getInt(roleColIndex) +
                                ", ToD = " + c.getInt(todColIndex)+
                                ", lvl = " + c.getInt(lvlColIndex));
                textArrs.add(new TextArr( c.getInt(idColIndex),  c.getString(textColIndex), c.getInt(roleColIndex), c.getInt(todColIndex), c.getInt(lvlColIndex)));
            } while (c.moveToNext());
        } else {
            Log.d("mLog", "0 rows");
        }
        // The cursor and the database are closed after all rows have been copied into TextArr
        // objects, so later code never reads them.
        c.close();
        dbHelper.close();
    }

    /**
     * Stops any running countdown, clears the flag and the label, and locks the timer button.
     * NextButt calls it at the start of every turn and onDestroy when the screen goes away. All
     * three timers are cancelled because no field records which one was started.
     */
    public void timerFinish(){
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
     * Handles the timer button as a toggle on isTimerStarted. nextTrue runs first in both
     * branches, so any press unlocks the Next button that searchTimer locked for a timed task. On
     * a press while counting, every countdown stops, searchTimer writes the preset back for the
     * task still in TEXT and locks Next again, and the closing nextTrue unlocks it, so after a
     * cancel Next stays usable and the next press starts the preset length again.
     */
    public void timerStart(){
        nextTrue();
        if (!isTimerStarted) {
            // The timer length is chosen by comparing the label with the preset strings written by
            // searchTimer. A cancel puts the preset back, and "0:00" after a finished countdown
            // matches none of them and falls through to the 60-second timer.
            if (timer.getText().toString().equals(getString(R.string.timer60))){
                TimerOne.start();
            } else if (timer.getText().toString().equals(getString(R.string.timer120))) {
                Timer120.start();
            }else if (timer.getText().toString().equals(getString(R.string.timer30))){
                Timer30.start();
            }
            else {
                TimerOne.start();
            }
            // onFinish clears the flag, so the press after "0:00" starts a countdown again.
            isTimerStarted = true;
        } else {
            TimerOne.cancel();
            Timer120.cancel();
            Timer30.cancel();
            isTimerStarted = false;
            searchTimer();
            nextTrue();
        }
    }

    /**
     * The countdowns are built once as fields while the activity is constructed; their callbacks
     * use timer and getString only after a start, by which time onCreate has bound the views.
     * onTick shows whole seconds by integer division: with 45,800 ms left it shows 45 followed by
     * the seconds unit, updated about once per 1000 ms.
     */
    final CountDownTimer TimerOne = new CountDownTimer(1 * 60 * 1000, 1000) {
        public void onTick(long millisUntilFinished) {
            timer.setText((millisUntilFinished / 1000) + " " + getString(R.string.second));
        }
        public void onFinish() {
            // The label keeps showing 0:00 and the timer button stays enabled; Next was already
            // unlocked by the press that started the countdown.
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };

    /**
     * Same callbacks as TimerOne; the three countdowns differ only in length, here 120,000 ms, and
     * all of them write the same label and clear the same flag.
     */
    final CountDownTimer Timer120 = new CountDownTimer(2 * 60 * 1000, 1000) {
        public void onTick(long millisUntilFinished) {
            timer.setText((millisUntilFinished / 1000) + " " + getString(R.string.second));
        }
        public void onFinish() {
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };

    /**
     * The shortest preset, 30,000 ms, used for the two tasks that searchTimer gives the timer30
     * label.
     */
    final CountDownTimer Timer30 = new CountDownTimer(30 * 1000, 1000) {
        public void onTick(long millisUntilFinished) {
            timer.setText((millisUntilFinished / 1000) + " " + getString(R.string.second));
        }
        public void onFinish() {
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };

    /**
     * Decides whether the prompt in TEXT is a timed task by testing whether it contains any of a
     * fixed set of task strings. The first match in this else-if order enables the timer button,
     * writes a preset label and locks Next until the timer button is pressed. A substring test is
     * used because TEXT also holds the name and a comma. With no match nothing changes: the timer
     * button keeps its state and Next keeps what the caller set.
     */
    public void searchTimer(){
        // tm3u56 is one of the two strings given the 30-second preset. mTask strings are tested
        // first, then wTask strings, so a timed task is found whichever deck dealt it, and if one
        // tested string is contained in another task's text, the earlier test wins.
        if (TEXT.getText().toString().contains(getString(R.string.tm3u56))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3u6))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3u24))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o27))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3u45))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o32))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3u53))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o36))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3u72))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3u20))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3u13))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3u26))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3u29))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3u31))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3u33))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3u36))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3u43))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o27))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o32))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3u56))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3u62))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o36))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3u72))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3u74))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }
    }

    /**
     * Loads fadein into anim05 and fadein2 into anim15 once; the same Animation objects are
     * restarted on every turn, and they are loaded before startText deals the first prompt, which
     * starts both.
     */
    public void AnimOnOut(){
        anim05=AnimationUtils.loadAnimation(this, R.anim.fadein);
        anim15 = AnimationUtils.loadAnimation(this, R.anim.fadein2);
    }

    /**
     * Binds every view field and wires each button to one handler: back to BackButt, next to
     * NextButt, dare to DareButt, truth to TruthButt, the next-level button to nextLvlBut and the
     * timer button to timerStart. It must run before any method that touches a view.
     */
    public void addListenerOnButton() {
        back = findViewById(R.id.backbut);
        next = findViewById(R.id.next);
        dare = findViewById(R.id.but_dare);
        truth = findViewById(R.id.but_reader);
        nextlvl = findViewById(R.id.next_lvl);
        timerBut = findViewById(R.id.timer_start);
        TEXT = findViewById(R.id.text);
        // A prompt longer than the view can scroll inside TEXT instead of being cut off.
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
     * Starts the next turn, or leaves the level when a deck is empty. The empty test is the same
     * as in startText but runs on every press, so a deck emptied during play by the Annihilation
     * removals also ends the level here with lv 4.
     */
    public void NextButt(){
        if (mQuest.size() == 0 || wQuest.size() == 0 || mTask.size() == 0 || wTask.size() == 0){
            Intent intent = new Intent(Couple_LVL3.this, Couple_Select.class);
            intent.putExtra("lv",4);
            startActivity(intent);
            finish();
        }else {
            truth.startAnimation(anim15);
            dare.startAnimation(anim15);
            textNext.startAnimation(anim05);
            truth.setEnabled(true);
            dare.setEnabled(true);
            // Stops a countdown left running from the previous task and locks the timer button, so
            // the new turn has no timer until a timed task is dealt.
            timerFinish();
            truth.setBackgroundResource(R.drawable.but_coup);
            truth.setText(getResources().getString(R.string.truth));
            dare.setBackgroundResource(R.drawable.but_coup);
            dare.setText(getResources().getString(R.string.dare));
            // Next stays locked until Truth or Dare deals a prompt, so each turn needs a choice
            // before it can move on.
            nextFalse();
            TEXT.setText("");
            x++;
            x1++;
            // Sequential example with three players: x goes 0, 1, 2, and on the press where it
            // reaches 3 it is reset to 0, so the first player's turn comes round again.
            if (x == Players.size()) {
                x = 0;
            }
            // x1 is never reset in this class; only the exact value 20 enables the next-level
            // button, and later turns leave the button as it is.
            if (x1 == 20){
                nextLvl();
            }
            Random random = new Random();
            // nextInt returns a value from 0 to size minus 1, so it needs at least one player; it
            // is drawn every turn but read only in random mode.
            int random_number = random.nextInt(Players.size());

            if (settingsRand == R.id.radioButton1 || settingsRand == 0) {
                // The name shown here is the player whose entry Truth and Dare read next through
                // Players.get(x).
                textNext.setText(((Player) Players.get(x)).getName() + getResources().getString(R.string.choice));
            }else{
                // In random mode the increment and wrap above are discarded, and the same player
                // can be picked on consecutive turns.
                x = random_number;
                textNext.setText(((Player) Players.get(x)).getName() +getResources().getString(R.string.choice));
            }
        }
    }

    /**
     * Locks Next and gives it the blank look (empty text, fields00) used by every locked button in
     * this class; nextTrue reverses it with the ready label and the but_coup background.
     */
    public void nextFalse(){
        next.setEnabled(false);
        next.setText("");
        next.setBackgroundResource(R.drawable.fields00);
    }
    public void nextTrue(){
        next.setEnabled(true);
        next.setText(getResources().getString(R.string.ready));
        next.setBackgroundResource(R.drawable.but_coup);
    }

    /**
     * Leaves with lv 3; finish() closes this level so it is not kept underneath the new screen.
     */
    public void nextLvlBut(){
        Intent intent = new Intent(Couple_LVL3.this, Couple_Select.class);
        intent.putExtra("lv", 3);
        startActivity(intent);
        finish();
    }
    /**
     * Leaves with lv 2, closing this level in the same way.
     */
    public void BackButt(){
        Intent intent = new Intent(Couple_LVL3.this, Couple_Select.class);
        intent.putExtra("lv", 2);
        startActivity(intent);
        finish();
    }

    /**
     * Deals a question to the player at x: role 2 draws from mQuest with qm, any other role from
     * wQuest with qw. The counter is incremented before reading, so from its start value 0 the
     * first draw reads index 1 and index 0 is read only after a wrap. With 4 entries in mQuest, qm
     * goes 1, 2, 3, then 4 reaches the size and is reset to 0.
     */
    public void TruthButt(){
        TEXT.startAnimation(anim05);
        next.startAnimation(anim15);
        // Once a choice is taken both choice buttons are locked and blanked, and Next is unlocked
        // at once because questions never start a timer.
        truth.setEnabled(false);
        dare.setEnabled(false);
        nextTrue();
        truth.setBackgroundResource(R.drawable.fields00);
        truth.setText("");
        dare.setBackgroundResource(R.drawable.fields00);
        dare.setText("");
        textNext.setText("");
        if (((Player) Players.get(x)).getRole() == 2){
            qm++;
            // On the wrap branch the prompt is shown but no Annihilation method is called, so no
            // partner entries are struck for a prompt reached this way.
            if (qm >= mQuest.size()) {
                qm = 0;
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + mQuest.get(qm));
            } else {
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + mQuest.get(qm));
                // It reads TEXT, so it runs after setText. Entries it removes from wQuest shift
                // the later ones down by one, so if a removed entry sat before position qw, the
                // next draw from wQuest skips the entry that moved into that slot.
                AnnihilationManQuest();
            }
        }else {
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
     * Deals a task the same way as TruthButt, with tm over mTask for role 2 and tw over wTask for
     * every other role. searchTimer runs after nextTrue and after the task is written, so a timed
     * task ends with Next locked; in the other order a timed task would leave Next unlocked.
     */
    public void DareButt(){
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
        if (((Player) Players.get(x)).getRole() == 2){
            tm++;
            if (tm >= mTask.size()) {
                tm = 0;
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + mTask.get(tm));
                // On the wrap branch the timer is still looked up, but no partner tasks are
                // struck.
                searchTimer();
            }else {
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + mTask.get(tm));
                searchTimer();
                // This call can also remove entries from mTask itself, as in the tm3o12 and tm3o13
                // pair, which shifts the entries that tm indexes on later draws.
                AnnihilationManTask();
            }
        }else {
            tw++;
            if (tw >= wTask.size()) {
                tw = 0;
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + wTask.get(tw));
                searchTimer();
            }else {
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + wTask.get(tw));
                searchTimer();
                // This call can remove entries from wTask itself, so tw may point one entry
                // further on after the shift.
                AnnihilationWomanTask();
            }
        }
    }

    // убирает парные задания, чтобы они не выпали повторно
    public void AnnihilationManTask(){
        // Looks for the dealt task inside TEXT and strikes its partners, only in the first
        // matching else-if branch. Removal uses List.remove(Object), which drops the first equal
        // entry and does nothing when none is present, so a partner that is already gone causes no
        // change. Most branches strike only the same-numbered tw3o entry from wTask.
        if (TEXT.getText().toString().contains(getString(R.string.tm3o1))){
            wTask.remove(getString(R.string.tw3o1));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o2))){
            wTask.remove(getString(R.string.tw3o2));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o3))){
            wTask.remove(getString(R.string.tw3o3));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o4))){
            wTask.remove(getString(R.string.tw3o4));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o5))){
            wTask.remove(getString(R.string.tw3o5));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o6))){
            wTask.remove(getString(R.string.tw3o6));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o7))){
            wTask.remove(getString(R.string.tw3o7));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o8))){
            wTask.remove(getString(R.string.tw3o8));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o9))){
            wTask.remove(getString(R.string.tw3o9));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o10))){
            wTask.remove(getString(R.string.tw3o10));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o11))){
            wTask.remove(getString(R.string.tw3o11));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o10))){
            wTask.remove(getString(R.string.tw3o10));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o11))){
            wTask.remove(getString(R.string.tw3o11));
        }
        // 12 и 13 таск
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o12))){
            // tm3o12 and tm3o13 also exclude each other inside mTask: dealing either one strikes
            // the other from mTask and its own partner from wTask, and AnnihilationWomanTask does
            // the same for tw3o12 and tw3o13.
            wTask.remove(getString(R.string.tw3o12));
            mTask.remove(getString(R.string.tm3o13));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o13))){
            wTask.remove(getString(R.string.tw3o13));
            mTask.remove(getString(R.string.tm3o12));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o14))){
            // From here up to tm3o44 each branch strikes only the same-numbered tw3o entry.
            wTask.remove(getString(R.string.tw3o14));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o15))){
            wTask.remove(getString(R.string.tw3o15));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o16))){
            wTask.remove(getString(R.string.tw3o16));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o17))){
            wTask.remove(getString(R.string.tw3o17));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o18))){
            wTask.remove(getString(R.string.tw3o18));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o19))){
            wTask.remove(getString(R.string.tw3o19));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o20))){
            wTask.remove(getString(R.string.tw3o20));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o21))){
            wTask.remove(getString(R.string.tw3o21));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o22))){
            wTask.remove(getString(R.string.tw3o22));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o23))){
            wTask.remove(getString(R.string.tw3o23));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o24))){
            wTask.remove(getString(R.string.tw3o24));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o25))){
            wTask.remove(getString(R.string.tw3o25));
        }else if (TEXT.getText().toString().contains(getString(R.string.tm3o26))){
            wTask.remove(getString(R.string.tw3o26));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o27))){
            wTask.remove(getString(R.string.tw3o27));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o28))){
            wTask.remove(getString(R.string.tw3o28));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o29))){
            wTask.remove(getString(R.string.tw3o29));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o30))){
            wTask.remove(getString(R.string.tw3o30));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o31))){
            wTask.remove(getString(R.string.tw3o31));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o32))){
            wTask.remove(getString(R.string.tw3o32));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o33))){
            wTask.remove(getString(R.string.tw3o33));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o34))){
            wTask.remove(getString(R.string.tw3o34));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o35))){
            wTask.remove(getString(R.string.tw3o35));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o36))){
            wTask.remove(getString(R.string.tw3o36));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o37))){
            wTask.remove(getString(R.string.tw3o37));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o38))){
            wTask.remove(getString(R.string.tw3o38));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o39))){
            wTask.remove(getString(R.string.tw3o39));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o40))){
            wTask.remove(getString(R.string.tw3o40));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o41))){
            wTask.remove(getString(R.string.tw3o41));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o42))){
            wTask.remove(getString(R.string.tw3o42));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o43))){
            wTask.remove(getString(R.string.tw3o43));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o44))){
            wTask.remove(getString(R.string.tw3o44));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3o6))){
            wTask.remove(getString(R.string.tm3o7));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3u3))){
            // tm3u3 strikes tw3u9, tw3u10 and tw3u11; the woman's side strikes tm3u3 when tw3u8 is
            // dealt.
            wTask.remove(getString(R.string.tw3u9));
            wTask.remove(getString(R.string.tw3u10));
            wTask.remove(getString(R.string.tw3u11));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3u19))){
            // tm3u19, tm3u20, tm3u27, tw3u21 and tw3u22 form one group: each of these branches,
            // and the two tw3u branches in AnnihilationWomanTask, strike the other four. Once one
            // of the five is dealt by a draw that calls these methods, the rest are gone from the
            // decks.
            wTask.remove(getString(R.string.tw3u21));
            wTask.remove(getString(R.string.tw3u22));
            mTask.remove(getString(R.string.tm3u20));
            mTask.remove(getString(R.string.tm3u27));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3u20))){
            wTask.remove(getString(R.string.tw3u21));
            wTask.remove(getString(R.string.tw3u22));
            mTask.remove(getString(R.string.tm3u19));
            mTask.remove(getString(R.string.tm3u27));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tm3u27))){
            wTask.remove(getString(R.string.tw3u21));
            wTask.remove(getString(R.string.tw3u22));
            mTask.remove(getString(R.string.tm3u19));
            mTask.remove(getString(R.string.tm3u20));
        }
    }
    public void AnnihilationWomanTask(){
        // Mirror of AnnihilationManTask for tasks dealt from wTask: each tw3o entry found in TEXT
        // strikes its same-numbered tm3o partner from mTask, and again only the first matching
        // branch acts.
        if (TEXT.getText().toString().contains(getString(R.string.tw3o1))){
            mTask.remove(getString(R.string.tm3o1));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o2))){
            mTask.remove(getString(R.string.tm3o2));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o3))){
            mTask.remove(getString(R.string.tm3o3));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o4))){
            mTask.remove(getString(R.string.tm3o4));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o5))){
            mTask.remove(getString(R.string.tm3o5));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o6))){
            mTask.remove(getString(R.string.tm3o6));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o7))){
            mTask.remove(getString(R.string.tm3o7));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o8))){
            mTask.remove(getString(R.string.tm3o8));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o9))){
            mTask.remove(getString(R.string.tm3o9));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o10))){
            mTask.remove(getString(R.string.tm3o10));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o11))){
            mTask.remove(getString(R.string.tm3o11));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o10))){
            mTask.remove(getString(R.string.tm3o10));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o11))){
            mTask.remove(getString(R.string.tm3o11));
        }
        // 12 и 13 таск
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o12))){
            mTask.remove(getString(R.string.tm3o12));
            wTask.remove(getString(R.string.tw3o13));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o13))){
            mTask.remove(getString(R.string.tm3o13));
            wTask.remove(getString(R.string.tw3o12));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o14))){
            mTask.remove(getString(R.string.tm3o14));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o15))){
            mTask.remove(getString(R.string.tm3o15));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o16))){
            mTask.remove(getString(R.string.tm3o16));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o17))){
            mTask.remove(getString(R.string.tm3o17));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o18))){
            mTask.remove(getString(R.string.tm3o18));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o19))){
            mTask.remove(getString(R.string.tm3o19));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o20))){
            mTask.remove(getString(R.string.tm3o20));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o21))){
            mTask.remove(getString(R.string.tm3o21));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o22))){
            mTask.remove(getString(R.string.tm3o22));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o23))){
            mTask.remove(getString(R.string.tm3o23));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o24))){
            mTask.remove(getString(R.string.tm3o24));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o25))){
            mTask.remove(getString(R.string.tm3o25));
        }else if (TEXT.getText().toString().contains(getString(R.string.tw3o26))){
            mTask.remove(getString(R.string.tm3o26));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o27))){
            mTask.remove(getString(R.string.tm3o27));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o28))){
            mTask.remove(getString(R.string.tm3o28));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o29))){
            mTask.remove(getString(R.string.tm3o29));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o30))){
            mTask.remove(getString(R.string.tm3o30));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o31))){
            mTask.remove(getString(R.string.tm3o31));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o32))){
            mTask.remove(getString(R.string.tm3o32));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o33))){
            mTask.remove(getString(R.string.tm3o33));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o34))){
            mTask.remove(getString(R.string.tm3o34));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o35))){
            mTask.remove(getString(R.string.tm3o35));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o36))){
            mTask.remove(getString(R.string.tm3o36));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o37))){
            mTask.remove(getString(R.string.tm3o37));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o38))){
            mTask.remove(getString(R.string.tm3o38));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o39))){
            mTask.remove(getString(R.string.tm3o39));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o40))){
            mTask.remove(getString(R.string.tm3o40));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o41))){
            mTask.remove(getString(R.string.tm3o41));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o42))){
            mTask.remove(getString(R.string.tm3o42));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o43))){
            mTask.remove(getString(R.string.tm3o43));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o44))){
            mTask.remove(getString(R.string.tm3o44));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3o6))){
            wTask.remove(getString(R.string.tw3u7));
            wTask.remove(getString(R.string.tw3u8));
            wTask.remove(getString(R.string.tw3u9));
            wTask.remove(getString(R.string.tw3u10));
            wTask.remove(getString(R.string.tw3u11));
            wTask.remove(getString(R.string.tw3o7));

            mTask.remove(getString(R.string.tm3u3));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3u8))){
            // Dealing tw3u8 strikes tw3u7, tw3o6, tw3u9, tw3u10, tw3u11 and tw3o7 from its own
            // deck, plus tm3u3, which on the man's side strikes three of these same wTask entries.
            wTask.remove(getString(R.string.tw3u7));
            wTask.remove(getString(R.string.tw3o6));
            wTask.remove(getString(R.string.tw3u9));
            wTask.remove(getString(R.string.tw3u10));
            wTask.remove(getString(R.string.tw3u11));
            wTask.remove(getString(R.string.tw3o7));

            mTask.remove(getString(R.string.tm3u3));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3u21))){
            // Completes the five-entry group from the woman's side: tw3u21 and tw3u22 strike each
            // other and all three tm3u members.
            wTask.remove(getString(R.string.tw3u22));
            mTask.remove(getString(R.string.tm3u20));
            mTask.remove(getString(R.string.tm3u19));
            mTask.remove(getString(R.string.tm3u27));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.tw3u22))){
            wTask.remove(getString(R.string.tw3u21));
            mTask.remove(getString(R.string.tm3u20));
            mTask.remove(getString(R.string.tm3u19));
            mTask.remove(getString(R.string.tm3u27));
        }
    }
    public void AnnihilationManQuest(){
        // Same scheme for questions: each qm3o entry found in TEXT strikes the same-numbered qw3o
        // entry from wQuest, for qm3o1 to qm3o84. The qm3u questions have no branch of their own.
        if (TEXT.getText().toString().contains(getString(R.string.qm3o1))){
            wQuest.remove(getString(R.string.qw3o1));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o2))){
            wQuest.remove(getString(R.string.qw3o2));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o3))){
            wQuest.remove(getString(R.string.qw3o3));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o4))){
            wQuest.remove(getString(R.string.qw3o4));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o5))){
            wQuest.remove(getString(R.string.qw3o5));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o6))){
            wQuest.remove(getString(R.string.qw3o6));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o7))){
            wQuest.remove(getString(R.string.qw3o7));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o8))){
            wQuest.remove(getString(R.string.qw3o8));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o9))){
            wQuest.remove(getString(R.string.qw3o9));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o10))){
            wQuest.remove(getString(R.string.qw3o10));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o11))){
            wQuest.remove(getString(R.string.qw3o11));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o10))){
            wQuest.remove(getString(R.string.qw3o10));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o11))){
            wQuest.remove(getString(R.string.qw3o11));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o12))){
            wQuest.remove(getString(R.string.qw3o12));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o13))){
            wQuest.remove(getString(R.string.qw3o13));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o14))){
            wQuest.remove(getString(R.string.qw3o14));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o15))){
            wQuest.remove(getString(R.string.qw3o15));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o16))){
            wQuest.remove(getString(R.string.qw3o16));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o17))){
            wQuest.remove(getString(R.string.qw3o17));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o18))){
            wQuest.remove(getString(R.string.qw3o18));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o19))){
            wQuest.remove(getString(R.string.qw3o19));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o20))){
            wQuest.remove(getString(R.string.qw3o20));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o21))){
            wQuest.remove(getString(R.string.qw3o21));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o22))){
            wQuest.remove(getString(R.string.qw3o22));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o23))){
            wQuest.remove(getString(R.string.qw3o23));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o24))){
            wQuest.remove(getString(R.string.qw3o24));
        }else if (TEXT.getText().toString().contains(getString(R.string.qm3o25))){
            wQuest.remove(getString(R.string.qw3o25));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o26))){
            wQuest.remove(getString(R.string.qw3o26));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o27))){
            wQuest.remove(getString(R.string.qw3o27));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o28))){
            wQuest.remove(getString(R.string.qw3o28));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o29))){
            wQuest.remove(getString(R.string.qw3o29));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o30))){
            wQuest.remove(getString(R.string.qw3o30));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o31))){
            wQuest.remove(getString(R.string.qw3o31));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o32))){
            wQuest.remove(getString(R.string.qw3o32));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o33))){
            wQuest.remove(getString(R.string.qw3o33));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o34))){
            wQuest.remove(getString(R.string.qw3o34));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o35))){
            wQuest.remove(getString(R.string.qw3o35));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o36))){
            wQuest.remove(getString(R.string.qw3o36));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o37))){
            wQuest.remove(getString(R.string.qw3o37));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o38))){
            wQuest.remove(getString(R.string.qw3o38));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o39))){
            wQuest.remove(getString(R.string.qw3o39));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o40))){
            wQuest.remove(getString(R.string.qw3o40));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o41))){
            wQuest.remove(getString(R.string.qw3o41));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o42))){
            wQuest.remove(getString(R.string.qw3o42));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o43))){
            wQuest.remove(getString(R.string.qw3o43));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o44))){
            wQuest.remove(getString(R.string.qw3o44));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o45))){
            wQuest.remove(getString(R.string.qw3o45));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o46))){
            wQuest.remove(getString(R.string.qw3o46));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o47))){
            wQuest.remove(getString(R.string.qw3o47));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o48))){
            wQuest.remove(getString(R.string.qw3o48));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o49))){
            wQuest.remove(getString(R.string.qw3o49));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o50))){
            wQuest.remove(getString(R.string.qw3o50));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o51))){
            wQuest.remove(getString(R.string.qw3o51));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o52))){
            wQuest.remove(getString(R.string.qw3o52));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o53))){
            wQuest.remove(getString(R.string.qw3o53));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o54))){
            wQuest.remove(getString(R.string.qw3o54));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o55))){
            wQuest.remove(getString(R.string.qw3o55));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o56))){
            wQuest.remove(getString(R.string.qw3o56));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o57))){
            wQuest.remove(getString(R.string.qw3o57));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o58))){
            wQuest.remove(getString(R.string.qw3o58));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o59))){
            wQuest.remove(getString(R.string.qw3o59));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o60))){
            wQuest.remove(getString(R.string.qw3o60));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o61))){
            wQuest.remove(getString(R.string.qw3o61));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o62))){
            wQuest.remove(getString(R.string.qw3o62));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o63))){
            wQuest.remove(getString(R.string.qw3o63));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o64))){
            wQuest.remove(getString(R.string.qw3o64));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o65))){
            wQuest.remove(getString(R.string.qw3o65));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o66))){
            wQuest.remove(getString(R.string.qw3o66));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o67))){
            wQuest.remove(getString(R.string.qw3o67));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o68))){
            wQuest.remove(getString(R.string.qw3o68));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o69))){
            wQuest.remove(getString(R.string.qw3o69));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o70))){
            wQuest.remove(getString(R.string.qw3o70));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o71))){
            wQuest.remove(getString(R.string.qw3o71));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o72))){
            wQuest.remove(getString(R.string.qw3o72));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o73))){
            wQuest.remove(getString(R.string.qw3o73));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o74))){
            wQuest.remove(getString(R.string.qw3o74));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o75))){
            wQuest.remove(getString(R.string.qw3o75));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o76))){
            wQuest.remove(getString(R.string.qw3o76));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o77))){
            wQuest.remove(getString(R.string.qw3o77));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o78))){
            wQuest.remove(getString(R.string.qw3o78));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o79))){
            wQuest.remove(getString(R.string.qw3o79));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o80))){
            wQuest.remove(getString(R.string.qw3o80));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o81))){
            wQuest.remove(getString(R.string.qw3o81));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o82))){
            wQuest.remove(getString(R.string.qw3o82));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o83))){
            wQuest.remove(getString(R.string.qw3o83));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qm3o84))){
            wQuest.remove(getString(R.string.qw3o84));
        }


    }
    public void AnnihilationWomanQuest(){
        // Mirror for questions dealt from wQuest: each qw3o entry strikes its same-numbered qm3o
        // partner from mQuest, and the qw3u questions have no branch of their own.
        if (TEXT.getText().toString().contains(getString(R.string.qw3o1))){
            mQuest.remove(getString(R.string.qm3o1));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o2))){
            mQuest.remove(getString(R.string.qm3o2));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o3))){
            mQuest.remove(getString(R.string.qm3o3));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o4))){
            mQuest.remove(getString(R.string.qm3o4));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o5))){
            mQuest.remove(getString(R.string.qm3o5));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o6))){
            mQuest.remove(getString(R.string.qm3o6));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o7))){
            mQuest.remove(getString(R.string.qm3o7));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o8))){
            mQuest.remove(getString(R.string.qm3o8));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o9))){
            mQuest.remove(getString(R.string.qm3o9));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o10))){
            mQuest.remove(getString(R.string.qm3o10));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o11))){
            mQuest.remove(getString(R.string.qm3o11));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o10))){
            mQuest.remove(getString(R.string.qm3o10));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o11))){
            mQuest.remove(getString(R.string.qm3o11));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o12))){
            mQuest.remove(getString(R.string.qm3o12));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o13))){
            mQuest.remove(getString(R.string.qm3o13));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o14))){
            mQuest.remove(getString(R.string.qm3o14));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o15))){
            mQuest.remove(getString(R.string.qm3o15));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o16))){
            mQuest.remove(getString(R.string.qm3o16));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o17))){
            mQuest.remove(getString(R.string.qm3o17));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o18))){
            mQuest.remove(getString(R.string.qm3o18));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o19))){
            mQuest.remove(getString(R.string.qm3o19));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o20))){
            mQuest.remove(getString(R.string.qm3o20));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o21))){
            mQuest.remove(getString(R.string.qm3o21));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o22))){
            mQuest.remove(getString(R.string.qm3o22));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o23))){
            mQuest.remove(getString(R.string.qm3o23));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o24))){
            mQuest.remove(getString(R.string.qm3o24));
        }else if (TEXT.getText().toString().contains(getString(R.string.qw3o25))){
            mQuest.remove(getString(R.string.qm3o25));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o26))){
            mQuest.remove(getString(R.string.qm3o26));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o27))){
            mQuest.remove(getString(R.string.qm3o27));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o28))){
            mQuest.remove(getString(R.string.qm3o28));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o29))){
            mQuest.remove(getString(R.string.qm3o29));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o30))){
            mQuest.remove(getString(R.string.qm3o30));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o31))){
            mQuest.remove(getString(R.string.qm3o31));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o32))){
            mQuest.remove(getString(R.string.qm3o32));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o33))){
            mQuest.remove(getString(R.string.qm3o33));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o34))){
            mQuest.remove(getString(R.string.qm3o34));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o35))){
            mQuest.remove(getString(R.string.qm3o35));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o36))){
            mQuest.remove(getString(R.string.qm3o36));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o37))){
            mQuest.remove(getString(R.string.qm3o37));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o38))){
            mQuest.remove(getString(R.string.qm3o38));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o39))){
            mQuest.remove(getString(R.string.qm3o39));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o40))){
            mQuest.remove(getString(R.string.qm3o40));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o41))){
            mQuest.remove(getString(R.string.qm3o41));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o42))){
            mQuest.remove(getString(R.string.qm3o42));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o43))){
            mQuest.remove(getString(R.string.qm3o43));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o44))){
            mQuest.remove(getString(R.string.qm3o44));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o45))){
            mQuest.remove(getString(R.string.qm3o45));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o46))){
            mQuest.remove(getString(R.string.qm3o46));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o47))){
            mQuest.remove(getString(R.string.qm3o47));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o48))){
            mQuest.remove(getString(R.string.qm3o48));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o49))){
            mQuest.remove(getString(R.string.qm3o49));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o50))){
            mQuest.remove(getString(R.string.qm3o50));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o51))){
            mQuest.remove(getString(R.string.qm3o51));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o52))){
            mQuest.remove(getString(R.string.qm3o52));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o53))){
            mQuest.remove(getString(R.string.qm3o53));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o54))){
            mQuest.remove(getString(R.string.qm3o54));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o55))){
            mQuest.remove(getString(R.string.qm3o55));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o56))){
            mQuest.remove(getString(R.string.qm3o56));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o57))){
            mQuest.remove(getString(R.string.qm3o57));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o58))){
            mQuest.remove(getString(R.string.qm3o58));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o59))){
            mQuest.remove(getString(R.string.qm3o59));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o60))){
            mQuest.remove(getString(R.string.qm3o60));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o61))){
            mQuest.remove(getString(R.string.qm3o61));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o62))){
            mQuest.remove(getString(R.string.qm3o62));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o63))){
            mQuest.remove(getString(R.string.qm3o63));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o64))){
            mQuest.remove(getString(R.string.qm3o64));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o65))){
            mQuest.remove(getString(R.string.qm3o65));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o66))){
            mQuest.remove(getString(R.string.qm3o66));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o67))){
            mQuest.remove(getString(R.string.qm3o67));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o68))){
            mQuest.remove(getString(R.string.qm3o68));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o69))){
            mQuest.remove(getString(R.string.qm3o69));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o70))){
            mQuest.remove(getString(R.string.qm3o70));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o71))){
            mQuest.remove(getString(R.string.qm3o71));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o72))){
            mQuest.remove(getString(R.string.qm3o72));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o73))){
            mQuest.remove(getString(R.string.qm3o73));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o74))){
            mQuest.remove(getString(R.string.qm3o74));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o75))){
            mQuest.remove(getString(R.string.qm3o75));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o76))){
            mQuest.remove(getString(R.string.qm3o76));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o77))){
            mQuest.remove(getString(R.string.qm3o77));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o78))){
            mQuest.remove(getString(R.string.qm3o78));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o79))){
            mQuest.remove(getString(R.string.qm3o79));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o80))){
            mQuest.remove(getString(R.string.qm3o80));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o81))){
            mQuest.remove(getString(R.string.qm3o81));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o82))){
            mQuest.remove(getString(R.string.qm3o82));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o83))){
            mQuest.remove(getString(R.string.qm3o83));
        }
        else if (TEXT.getText().toString().contains(getString(R.string.qw3o84))){
            mQuest.remove(getString(R.string.qm3o84));
        }
    }


    public void mTruth(){
        // Appends the built-in man questions to whatever mQuest already holds, which with the
        // database-plus-built-in option includes the role-1 rows and the shared half, and then
        // filters and shuffles the whole list. The qm3o entries are the ones the question
        // Annihilation methods pair by number with qw3o entries.
        mQuest.add(getResources().getString(R.string.qm3o1));
        mQuest.add(getResources().getString(R.string.qm3o2));
        mQuest.add(getResources().getString(R.string.qm3o3));
        mQuest.add(getResources().getString(R.string.qm3o4));
        mQuest.add(getResources().getString(R.string.qm3o5));
        mQuest.add(getResources().getString(R.string.qm3o6));
        mQuest.add(getResources().getString(R.string.qm3o7));
        mQuest.add(getResources().getString(R.string.qm3o8));
        mQuest.add(getResources().getString(R.string.qm3o9));
        mQuest.add(getResources().getString(R.string.qm3o10));
        mQuest.add(getResources().getString(R.string.qm3o11));
        mQuest.add(getResources().getString(R.string.qm3o12));
        mQuest.add(getResources().getString(R.string.qm3o13));
        mQuest.add(getResources().getString(R.string.qm3o14));
        mQuest.add(getResources().getString(R.string.qm3o15));
        mQuest.add(getResources().getString(R.string.qm3o16));
        mQuest.add(getResources().getString(R.string.qm3o17));
        mQuest.add(getResources().getString(R.string.qm3o18));
        mQuest.add(getResources().getString(R.string.qm3o19));
        mQuest.add(getResources().getString(R.string.qm3o20));
        mQuest.add(getResources().getString(R.string.qm3o21));
        mQuest.add(getResources().getString(R.string.qm3o22));
        mQuest.add(getResources().getString(R.string.qm3o23));
        mQuest.add(getResources().getString(R.string.qm3o24));
        mQuest.add(getResources().getString(R.string.qm3o25));
        mQuest.add(getResources().getString(R.string.qm3o26));
        mQuest.add(getResources().getString(R.string.qm3o27));
        mQuest.add(getResources().getString(R.string.qm3o28));
        mQuest.add(getResources().getString(R.string.qm3o29));
        mQuest.add(getResources().getString(R.string.qm3o30));
        mQuest.add(getResources().getString(R.string.qm3o31));
        mQuest.add(getResources().getString(R.string.qm3o32));
        mQuest.add(getResources().getString(R.string.qm3o33));
        mQuest.add(getResources().getString(R.string.qm3o34));
        mQuest.add(getResources().getString(R.string.qm3o35));
        mQuest.add(getResources().getString(R.string.qm3o36));
        mQuest.add(getResources().getString(R.string.qm3o37));
        mQuest.add(getResources().getString(R.string.qm3o38));
        mQuest.add(getResources().getString(R.string.qm3o39));
        mQuest.add(getResources().getString(R.string.qm3o40));
        mQuest.add(getResources().getString(R.string.qm3o41));
        mQuest.add(getResources().getString(R.string.qm3o42));
        mQuest.add(getResources().getString(R.string.qm3o43));
        mQuest.add(getResources().getString(R.string.qm3o44));
        mQuest.add(getResources().getString(R.string.qm3o45));
        mQuest.add(getResources().getString(R.string.qm3o46));
        mQuest.add(getResources().getString(R.string.qm3o47));
        mQuest.add(getResources().getString(R.string.qm3o48));
        mQuest.add(getResources().getString(R.string.qm3o49));
        mQuest.add(getResources().getString(R.string.qm3o50));
        mQuest.add(getResources().getString(R.string.qm3o51));
        mQuest.add(getResources().getString(R.string.qm3o52));
        mQuest.add(getResources().getString(R.string.qm3o53));
        mQuest.add(getResources().getString(R.string.qm3o54));
        mQuest.add(getResources().getString(R.string.qm3o55));
        mQuest.add(getResources().getString(R.string.qm3o56));
        mQuest.add(getResources().getString(R.string.qm3o57));
        mQuest.add(getResources().getString(R.string.qm3o58));
        mQuest.add(getResources().getString(R.string.qm3o59));
        mQuest.add(getResources().getString(R.string.qm3o60));
        mQuest.add(getResources().getString(R.string.qm3o61));
        mQuest.add(getResources().getString(R.string.qm3o62));
        mQuest.add(getResources().getString(R.string.qm3o63));
        mQuest.add(getResources().getString(R.string.qm3o64));
        mQuest.add(getResources().getString(R.string.qm3o65));
        mQuest.add(getResources().getString(R.string.qm3o66));
        mQuest.add(getResources().getString(R.string.qm3o67));
        mQuest.add(getResources().getString(R.string.qm3o68));
        mQuest.add(getResources().getString(R.string.qm3o69));
        mQuest.add(getResources().getString(R.string.qm3o70));
        mQuest.add(getResources().getString(R.string.qm3o71));
        mQuest.add(getResources().getString(R.string.qm3o72));
        mQuest.add(getResources().getString(R.string.qm3o73));
        mQuest.add(getResources().getString(R.string.qm3o74));
        mQuest.add(getResources().getString(R.string.qm3o75));
        mQuest.add(getResources().getString(R.string.qm3o76));
        mQuest.add(getResources().getString(R.string.qm3o77));
        mQuest.add(getResources().getString(R.string.qm3o78));
        mQuest.add(getResources().getString(R.string.qm3o79));
        mQuest.add(getResources().getString(R.string.qm3o80));
        mQuest.add(getResources().getString(R.string.qm3o81));
        mQuest.add(getResources().getString(R.string.qm3o82));
        mQuest.add(getResources().getString(R.string.qm3o83));
        mQuest.add(getResources().getString(R.string.qm3o84));
        // The qm3u questions follow the qm3o ones; the shuffle below mixes both blocks, but only
        // qm3o entries have partners to strike.
        mQuest.add(getResources().getString(R.string.qm3u1));
        mQuest.add(getResources().getString(R.string.qm3u2));
        mQuest.add(getResources().getString(R.string.qm3u3));
        mQuest.add(getResources().getString(R.string.qm3u4));
        mQuest.add(getResources().getString(R.string.qm3u5));
        mQuest.add(getResources().getString(R.string.qm3u6));
        mQuest.add(getResources().getString(R.string.qm3u7));
        mQuest.add(getResources().getString(R.string.qm3u8));
        mQuest.add(getResources().getString(R.string.qm3u9));
        mQuest.add(getResources().getString(R.string.qm3u10));
        mQuest.add(getResources().getString(R.string.qm3u11));

        // The filter runs before Collections.sort, which compares entries with compareTo and so
        // cannot take a null. Each removeAll drops every occurrence of null, the empty string and
        // the literal text "null", including any that came from database rows.
        mQuest.removeAll(Collections.singleton(null));
        mQuest.removeAll(Collections.singleton(""));
        mQuest.removeAll(Collections.singleton("null"));

        // The shuffle sets a new order on every onCreate, and qm walks that order from index 1
        // upward.
        Collections.sort(mQuest);
        Collections.shuffle(mQuest);
    }
    public void wTruth(){
        // Same build as mTruth for wQuest, which serves every player whose role is not 2; its qw3o
        // entries are paired by number with qm3o entries.
        wQuest.add(getResources().getString(R.string.qw3o1));
        wQuest.add(getResources().getString(R.string.qw3o2));
        wQuest.add(getResources().getString(R.string.qw3o3));
        wQuest.add(getResources().getString(R.string.qw3o4));
        wQuest.add(getResources().getString(R.string.qw3o5));
        wQuest.add(getResources().getString(R.string.qw3o6));
        wQuest.add(getResources().getString(R.string.qw3o7));
        wQuest.add(getResources().getString(R.string.qw3o8));
        wQuest.add(getResources().getString(R.string.qw3o9));
        wQuest.add(getResources().getString(R.string.qw3o10));
        wQuest.add(getResources().getString(R.string.qw3o11));
        wQuest.add(getResources().getString(R.string.qw3o12));
        wQuest.add(getResources().getString(R.string.qw3o13));
        wQuest.add(getResources().getString(R.string.qw3o14));
        wQuest.add(getResources().getString(R.string.qw3o15));
        wQuest.add(getResources().getString(R.string.qw3o16));
        wQuest.add(getResources().getString(R.string.qw3o17));
        wQuest.add(getResources().getString(R.string.qw3o18));
        wQuest.add(getResources().getString(R.string.qw3o19));
        wQuest.add(getResources().getString(R.string.qw3o20));
        wQuest.add(getResources().getString(R.string.qw3o21));
        wQuest.add(getResources().getString(R.string.qw3o22));
        wQuest.add(getResources().getString(R.string.qw3o23));
        wQuest.add(getResources().getString(R.string.qw3o24));
        wQuest.add(getResources().getString(R.string.qw3o25));
        wQuest.add(getResources().getString(R.string.qw3o26));
        wQuest.add(getResources().getString(R.string.qw3o27));
        wQuest.add(getResources().getString(R.string.qw3o28));
        wQuest.add(getResources().getString(R.string.qw3o29));
        wQuest.add(getResources().getString(R.string.qw3o30));
        wQuest.add(getResources().getString(R.string.qw3o31));
        wQuest.add(getResources().getString(R.string.qw3o32));
        wQuest.add(getResources().getString(R.string.qw3o33));
        wQuest.add(getResources().getString(R.string.qw3o34));
        wQuest.add(getResources().getString(R.string.qw3o35));
        wQuest.add(getResources().getString(R.string.qw3o36));
        wQuest.add(getResources().getString(R.string.qw3o37));
        wQuest.add(getResources().getString(R.string.qw3o38));
        wQuest.add(getResources().getString(R.string.qw3o39));
        wQuest.add(getResources().getString(R.string.qw3o40));
        wQuest.add(getResources().getString(R.string.qw3o41));
        wQuest.add(getResources().getString(R.string.qw3o42));
        wQuest.add(getResources().getString(R.string.qw3o43));
        wQuest.add(getResources().getString(R.string.qw3o44));
        wQuest.add(getResources().getString(R.string.qw3o45));
        wQuest.add(getResources().getString(R.string.qw3o46));
        wQuest.add(getResources().getString(R.string.qw3o47));
        wQuest.add(getResources().getString(R.string.qw3o48));
        wQuest.add(getResources().getString(R.string.qw3o49));
        wQuest.add(getResources().getString(R.string.qw3o50));
        wQuest.add(getResources().getString(R.string.qw3o51));
        wQuest.add(getResources().getString(R.string.qw3o52));
        wQuest.add(getResources().getString(R.string.qw3o53));
        wQuest.add(getResources().getString(R.string.qw3o54));
        wQuest.add(getResources().getString(R.string.qw3o55));
        wQuest.add(getResources().getString(R.string.qw3o56));
        wQuest.add(getResources().getString(R.string.qw3o57));
        wQuest.add(getResources().getString(R.string.qw3o58));
        wQuest.add(getResources().getString(R.string.qw3o59));
        wQuest.add(getResources().getString(R.string.qw3o60));
        wQuest.add(getResources().getString(R.string.qw3o61));
        wQuest.add(getResources().getString(R.string.qw3o62));
        wQuest.add(getResources().getString(R.string.qw3o63));
        wQuest.add(getResources().getString(R.string.qw3o64));
        wQuest.add(getResources().getString(R.string.qw3o65));
        wQuest.add(getResources().getString(R.string.qw3o66));
        wQuest.add(getResources().getString(R.string.qw3o67));
        wQuest.add(getResources().getString(R.string.qw3o68));
        wQuest.add(getResources().getString(R.string.qw3o69));
        wQuest.add(getResources().getString(R.string.qw3o70));
        wQuest.add(getResources().getString(R.string.qw3o71));
        wQuest.add(getResources().getString(R.string.qw3o72));
        wQuest.add(getResources().getString(R.string.qw3o73));
        wQuest.add(getResources().getString(R.string.qw3o74));
        wQuest.add(getResources().getString(R.string.qw3o75));
        wQuest.add(getResources().getString(R.string.qw3o76));
        wQuest.add(getResources().getString(R.string.qw3o77));
        wQuest.add(getResources().getString(R.string.qw3o78));
        wQuest.add(getResources().getString(R.string.qw3o79));
        wQuest.add(getResources().getString(R.string.qw3o80));
        wQuest.add(getResources().getString(R.string.qw3o81));
        wQuest.add(getResources().getString(R.string.qw3o82));
        wQuest.add(getResources().getString(R.string.qw3o83));
        wQuest.add(getResources().getString(R.string.qw3o84));
        wQuest.add(getResources().getString(R.string.qw3u1));
        wQuest.add(getResources().getString(R.string.qw3u2));
        wQuest.add(getResources().getString(R.string.qw3u3));
        wQuest.add(getResources().getString(R.string.qw3u4));
        wQuest.add(getResources().getString(R.string.qw3u5));
        wQuest.add(getResources().getString(R.string.qw3u6));
        wQuest.add(getResources().getString(R.string.qw3u7));
        wQuest.add(getResources().getString(R.string.qw3u8));
        wQuest.add(getResources().getString(R.string.qw3u9));
        wQuest.add(getResources().getString(R.string.qw3u10));
        wQuest.add(getResources().getString(R.string.qw3u11));
        wQuest.add(getResources().getString(R.string.qw3u12));
        wQuest.add(getResources().getString(R.string.qw3u13));
        wQuest.add(getResources().getString(R.string.qw3u14));
        wQuest.add(getResources().getString(R.string.qw3u15));
        wQuest.add(getResources().getString(R.string.qw3u16));

        wQuest.removeAll(Collections.singleton(null));
        wQuest.removeAll(Collections.singleton(""));
        wQuest.removeAll(Collections.singleton("null"));

        // wQuest gets its own sort and shuffle, so its order does not depend on the order of
        // mQuest.
        Collections.sort(wQuest);
        Collections.shuffle(wQuest);
    }

    public void mDare() {
        // Builds mTask from the tm3o block and then the tm3u block, on top of any database rows
        // already added. searchTimer and AnnihilationManTask recognise several of these by their
        // text, so two resources with the same text, or one text contained in another, are treated
        // alike by those methods.
        mTask.add(getResources().getString(R.string.tm3o1));
        mTask.add(getResources().getString(R.string.tm3o2));
        mTask.add(getResources().getString(R.string.tm3o3));
        mTask.add(getResources().getString(R.string.tm3o4));
        mTask.add(getResources().getString(R.string.tm3o5));
        mTask.add(getResources().getString(R.string.tm3o6));
        mTask.add(getResources().getString(R.string.tm3o7));
        mTask.add(getResources().getString(R.string.tm3o8));
        mTask.add(getResources().getString(R.string.tm3o9));
        mTask.add(getResources().getString(R.string.tm3o10));
        mTask.add(getResources().getString(R.string.tm3o11));
        mTask.add(getResources().getString(R.string.tm3o12));
        mTask.add(getResources().getString(R.string.tm3o13));
        mTask.add(getResources().getString(R.string.tm3o14));
        mTask.add(getResources().getString(R.string.tm3o15));
        mTask.add(getResources().getString(R.string.tm3o16));
        mTask.add(getResources().getString(R.string.tm3o17));
        mTask.add(getResources().getString(R.string.tm3o18));
        mTask.add(getResources().getString(R.string.tm3o19));
        mTask.add(getResources().getString(R.string.tm3o20));
        mTask.add(getResources().getString(R.string.tm3o21));
        mTask.add(getResources().getString(R.string.tm3o22));
        mTask.add(getResources().getString(R.string.tm3o23));
        mTask.add(getResources().getString(R.string.tm3o24));
        mTask.add(getResources().getString(R.string.tm3o25));
        mTask.add(getResources().getString(R.string.tm3o26));
        mTask.add(getResources().getString(R.string.tm3o27));
        mTask.add(getResources().getString(R.string.tm3o28));
        mTask.add(getResources().getString(R.string.tm3o29));
        mTask.add(getResources().getString(R.string.tm3o30));
        mTask.add(getResources().getString(R.string.tm3o31));
        mTask.add(getResources().getString(R.string.tm3o32));
        mTask.add(getResources().getString(R.string.tm3o33));
        mTask.add(getResources().getString(R.string.tm3o34));
        mTask.add(getResources().getString(R.string.tm3o35));
        mTask.add(getResources().getString(R.string.tm3o36));
        mTask.add(getResources().getString(R.string.tm3o37));
        mTask.add(getResources().getString(R.string.tm3o38));
        mTask.add(getResources().getString(R.string.tm3o39));
        mTask.add(getResources().getString(R.string.tm3o40));
        mTask.add(getResources().getString(R.string.tm3o41));
        mTask.add(getResources().getString(R.string.tm3o42));
        mTask.add(getResources().getString(R.string.tm3o43));
        mTask.add(getResources().getString(R.string.tm3o44));


        // Of the tm3u block, tm3u3, tm3u19, tm3u20 and tm3u27 have removal groups, and tm3u6,
        // tm3u24, tm3u45, tm3u53, tm3u56 and tm3u72 have timer presets.
        mTask.add(getResources().getString(R.string.tm3u1));
        mTask.add(getResources().getString(R.string.tm3u2));
        mTask.add(getResources().getString(R.string.tm3u3));
        mTask.add(getResources().getString(R.string.tm3u4));
        mTask.add(getResources().getString(R.string.tm3u5));
        mTask.add(getResources().getString(R.string.tm3u6));
        mTask.add(getResources().getString(R.string.tm3u7));
        mTask.add(getResources().getString(R.string.tm3u8));
        mTask.add(getResources().getString(R.string.tm3u9));
        mTask.add(getResources().getString(R.string.tm3u10));
        mTask.add(getResources().getString(R.string.tm3u11));
        mTask.add(getResources().getString(R.string.tm3u12));
        mTask.add(getResources().getString(R.string.tm3u13));
        mTask.add(getResources().getString(R.string.tm3u14));
        mTask.add(getResources().getString(R.string.tm3u15));
        mTask.add(getResources().getString(R.string.tm3u16));
        mTask.add(getResources().getString(R.string.tm3u17));
        mTask.add(getResources().getString(R.string.tm3u18));
        mTask.add(getResources().getString(R.string.tm3u19));
        mTask.add(getResources().getString(R.string.tm3u20));
        mTask.add(getResources().getString(R.string.tm3u22));
        mTask.add(getResources().getString(R.string.tm3u23));
        mTask.add(getResources().getString(R.string.tm3u24));
        mTask.add(getResources().getString(R.string.tm3u25));
        mTask.add(getResources().getString(R.string.tm3u26));
        mTask.add(getResources().getString(R.string.tm3u27));
        mTask.add(getResources().getString(R.string.tm3u28));
        mTask.add(getResources().getString(R.string.tm3u29));
        mTask.add(getResources().getString(R.string.tm3u30));
        mTask.add(getResources().getString(R.string.tm3u31));
        mTask.add(getResources().getString(R.string.tm3u32));
        mTask.add(getResources().getString(R.string.tm3u33));
        mTask.add(getResources().getString(R.string.tm3u34));
        mTask.add(getResources().getString(R.string.tm3u35));
        mTask.add(getResources().getString(R.string.tm3u36));
        mTask.add(getResources().getString(R.string.tm3u37));
        mTask.add(getResources().getString(R.string.tm3u38));
        mTask.add(getResources().getString(R.string.tm3u39));
        mTask.add(getResources().getString(R.string.tm3u40));
        mTask.add(getResources().getString(R.string.tm3u41));
        mTask.add(getResources().getString(R.string.tm3u42));
        mTask.add(getResources().getString(R.string.tm3u43));
        mTask.add(getResources().getString(R.string.tm3u44));
        mTask.add(getResources().getString(R.string.tm3u45));
        mTask.add(getResources().getString(R.string.tm3u46));
        mTask.add(getResources().getString(R.string.tm3u47));
        mTask.add(getResources().getString(R.string.tm3u48));
        mTask.add(getResources().getString(R.string.tm3u49));
        mTask.add(getResources().getString(R.string.tm3u50));
        mTask.add(getResources().getString(R.string.tm3u51));
        mTask.add(getResources().getString(R.string.tm3u52));
        mTask.add(getResources().getString(R.string.tm3u53));
        mTask.add(getResources().getString(R.string.tm3u54));
        mTask.add(getResources().getString(R.string.tm3u55));
        mTask.add(getResources().getString(R.string.tm3u56));
        mTask.add(getResources().getString(R.string.tm3u57));
        mTask.add(getResources().getString(R.string.tm3u58));
        mTask.add(getResources().getString(R.string.tm3u59));
        mTask.add(getResources().getString(R.string.tm3u60));
        mTask.add(getResources().getString(R.string.tm3u61));
        mTask.add(getResources().getString(R.string.tm3u62));
        mTask.add(getResources().getString(R.string.tm3u63));
        mTask.add(getResources().getString(R.string.tm3u64));
        mTask.add(getResources().getString(R.string.tm3u65));
        mTask.add(getResources().getString(R.string.tm3u66));
        mTask.add(getResources().getString(R.string.tm3u67));
        mTask.add(getResources().getString(R.string.tm3u68));
        mTask.add(getResources().getString(R.string.tm3u69));
        mTask.add(getResources().getString(R.string.tm3u70));
        mTask.add(getResources().getString(R.string.tm3u71));
        mTask.add(getResources().getString(R.string.tm3u72));
        mTask.add(getResources().getString(R.string.tm3u73));
        mTask.add(getResources().getString(R.string.tm3u74));

        // The same filter as for the question decks, again placed before the sort for the same
        // reason.
        mTask.removeAll(Collections.singleton(null));
        mTask.removeAll(Collections.singleton(""));
        mTask.removeAll(Collections.singleton("null"));

        Collections.sort(mTask);
        Collections.shuffle(mTask);
    }

    public void wDare(){
        // Builds wTask, the task deck for every player whose role is not 2, from the tw3o block
        // and then the tw3u block; its tw3o entries pair by number with tm3o entries.
        wTask.add(getResources().getString(R.string.tw3o1));
        wTask.add(getResources().getString(R.string.tw3o2));
        wTask.add(getResources().getString(R.string.tw3o3));
        wTask.add(getResources().getString(R.string.tw3o4));
        wTask.add(getResources().getString(R.string.tw3o5));
        wTask.add(getResources().getString(R.string.tw3o6));
        wTask.add(getResources().getString(R.string.tw3o7));
        wTask.add(getResources().getString(R.string.tw3o8));
        wTask.add(getResources().getString(R.string.tw3o9));
        wTask.add(getResources().getString(R.string.tw3o10));
        wTask.add(getResources().getString(R.string.tw3o11));
        wTask.add(getResources().getString(R.string.tw3o12));
        wTask.add(getResources().getString(R.string.tw3o13));
        wTask.add(getResources().getString(R.string.tw3o14));
        wTask.add(getResources().getString(R.string.tw3o15));
        wTask.add(getResources().getString(R.string.tw3o16));
        wTask.add(getResources().getString(R.string.tw3o17));
        wTask.add(getResources().getString(R.string.tw3o18));
        wTask.add(getResources().getString(R.string.tw3o19));
        wTask.add(getResources().getString(R.string.tw3o20));
        wTask.add(getResources().getString(R.string.tw3o21));
        wTask.add(getResources().getString(R.string.tw3o22));
        wTask.add(getResources().getString(R.string.tw3o23));
        wTask.add(getResources().getString(R.string.tw3o24));
        wTask.add(getResources().getString(R.string.tw3o25));
        wTask.add(getResources().getString(R.string.tw3o26));
        wTask.add(getResources().getString(R.string.tw3o27));
        wTask.add(getResources().getString(R.string.tw3o28));
        wTask.add(getResources().getString(R.string.tw3o29));
        wTask.add(getResources().getString(R.string.tw3o30));
        wTask.add(getResources().getString(R.string.tw3o31));
        wTask.add(getResources().getString(R.string.tw3o32));
        wTask.add(getResources().getString(R.string.tw3o33));
        wTask.add(getResources().getString(R.string.tw3o34));
        wTask.add(getResources().getString(R.string.tw3o35));
        wTask.add(getResources().getString(R.string.tw3o36));
        wTask.add(getResources().getString(R.string.tw3o37));
        wTask.add(getResources().getString(R.string.tw3o38));
        wTask.add(getResources().getString(R.string.tw3o39));
        wTask.add(getResources().getString(R.string.tw3o40));
        wTask.add(getResources().getString(R.string.tw3o41));
        wTask.add(getResources().getString(R.string.tw3o42));
        wTask.add(getResources().getString(R.string.tw3o43));
        wTask.add(getResources().getString(R.string.tw3o44));

        // Several tw3u entries are matched by text elsewhere: tw3u13, tw3u20 and others set timer
        // presets in searchTimer, and tw3u7 to tw3u11, tw3u21 and tw3u22 take part in the group
        // removals.
        wTask.add(getResources().getString(R.string.tw3u1));
        wTask.add(getResources().getString(R.string.tw3u2));
        wTask.add(getResources().getString(R.string.tw3u3));
        wTask.add(getResources().getString(R.string.tw3u4));
        wTask.add(getResources().getString(R.string.tw3u5));
        wTask.add(getResources().getString(R.string.tw3u6));
        wTask.add(getResources().getString(R.string.tw3u7));
        wTask.add(getResources().getString(R.string.tw3u8));
        wTask.add(getResources().getString(R.string.tw3u9));
        wTask.add(getResources().getString(R.string.tw3u10));
        wTask.add(getResources().getString(R.string.tw3u11));
        wTask.add(getResources().getString(R.string.tw3u12));
        wTask.add(getResources().getString(R.string.tw3u13));
        wTask.add(getResources().getString(R.string.tw3u14));
        wTask.add(getResources().getString(R.string.tw3u15));
        wTask.add(getResources().getString(R.string.tw3u16));
        wTask.add(getResources().getString(R.string.tw3u17));
        wTask.add(getResources().getString(R.string.tw3u18));
        wTask.add(getResources().getString(R.string.tw3u19));
        wTask.add(getResources().getString(R.string.tw3u20));
        wTask.add(getResources().getString(R.string.tw3u21));
        wTask.add(getResources().getString(R.string.tw3u22));
        wTask.add(getResources().getString(R.string.tw3u23));
        wTask.add(getResources().getString(R.string.tw3u24));
        wTask.add(getResources().getString(R.string.tw3u25));
        wTask.add(getResources().getString(R.string.tw3u26));
        wTask.add(getResources().getString(R.string.tw3u27));
        wTask.add(getResources().getString(R.string.tw3u28));
        wTask.add(getResources().getString(R.string.tw3u29));
        wTask.add(getResources().getString(R.string.tw3u30));
        wTask.add(getResources().getString(R.string.tw3u31));
        wTask.add(getResources().getString(R.string.tw3u32));
        wTask.add(getResources().getString(R.string.tw3u33));
        wTask.add(getResources().getString(R.string.tw3u34));
        wTask.add(getResources().getString(R.string.tw3u35));
        wTask.add(getResources().getString(R.string.tw3u36));
        wTask.add(getResources().getString(R.string.tw3u37));
        wTask.add(getResources().getString(R.string.tw3u38));
        wTask.add(getResources().getString(R.string.tw3u39));
        wTask.add(getResources().getString(R.string.tw3u40));
        wTask.add(getResources().getString(R.string.tw3u41));
        wTask.add(getResources().getString(R.string.tw3u42));
        wTask.add(getResources().getString(R.string.tw3u43));
        wTask.add(getResources().getString(R.string.tw3u44));
        wTask.add(getResources().getString(R.string.tw3u45));
        wTask.add(getResources().getString(R.string.tw3u46));
        wTask.add(getResources().getString(R.string.tw3u47));
        wTask.add(getResources().getString(R.string.tw3u48));
        wTask.add(getResources().getString(R.string.tw3u49));
        wTask.add(getResources().getString(R.string.tw3u50));
        wTask.add(getResources().getString(R.string.tw3u51));
        wTask.add(getResources().getString(R.string.tw3u52));
        wTask.add(getResources().getString(R.string.tw3u53));
        wTask.add(getResources().getString(R.string.tw3u54));
        wTask.add(getResources().getString(R.string.tw3u55));
        wTask.add(getResources().getString(R.string.tw3u56));
        wTask.add(getResources().getString(R.string.tw3u57));
        wTask.add(getResources().getString(R.string.tw3u58));
        wTask.add(getResources().getString(R.string.tw3u59));
        wTask.add(getResources().getString(R.string.tw3u60));
        wTask.add(getResources().getString(R.string.tw3u61));
        wTask.add(getResources().getString(R.string.tw3u62));
        wTask.add(getResources().getString(R.string.tw3u63));
        wTask.add(getResources().getString(R.string.tw3u64));
        wTask.add(getResources().getString(R.string.tw3u65));
        wTask.add(getResources().getString(R.string.tw3u66));
        wTask.add(getResources().getString(R.string.tw3u67));
        wTask.add(getResources().getString(R.string.tw3u68));
        wTask.add(getResources().getString(R.string.tw3u69));
        wTask.add(getResources().getString(R.string.tw3u70));
        wTask.add(getResources().getString(R.string.tw3u71));
        wTask.add(getResources().getString(R.string.tw3u72));
        wTask.add(getResources().getString(R.string.tw3u73));
        wTask.add(getResources().getString(R.string.tw3u74));
        wTask.add(getResources().getString(R.string.tw3u75));
        wTask.add(getResources().getString(R.string.tw3u76));

        wTask.removeAll(Collections.singleton(null));
        wTask.removeAll(Collections.singleton(""));
        wTask.removeAll(Collections.singleton("null"));

        // The shuffled order is what tw walks; the entry placed at index 0 is dealt only after tw
        // wraps.
        Collections.sort(wTask);
        Collections.shuffle(wTask);
    }

    // общие вопросы делятся пополам между мужской и женской колодой
    public void xTruth(){
        // The shuffled shared questions are cut at size/2: indexes from size/2 up go to mQuest and
        // those below to wQuest, so an odd count gives mQuest the extra one. With 5 shared
        // questions wQuest gets 2 and mQuest 3; with 1, wQuest gets none. xQuest keeps all its
        // entries, since addAll copies them out of the subList view.
        Collections.sort(xQuest);
        Collections.shuffle(xQuest);
        mQuest.addAll(xQuest.subList(xQuest.size()/2, xQuest.size()));
        wQuest.addAll(xQuest.subList(0,xQuest.size()/2));
    }

    /**
     * The split is reversed for tasks: wTask gets the upper half and mTask the lower, so with 5
     * shared tasks wTask gets 3 and mTask 2. An empty xTask gives subList(0, 0) and adds nothing,
     * which is the case whenever arrUser has not run.
     */
    public void xDare(){
        Collections.sort(xTask);
        Collections.shuffle(xTask);
        wTask.addAll(xTask.subList(xTask.size()/2, xTask.size()));
        mTask.addAll(xTask.subList(0,xTask.size()/2));
    }

    /**
     * Sorts the level-3 rows of textArrs into the six lists by two columns: tod 1 means a question
     * and any other tod a task; role 1 goes to the m list, role 2 to the w list, role 3 to the
     * shared x list, and rows with any other role or level are skipped. Row role 1 fills the m
     * decks, which TruthButt and DareButt deal to players whose Player role is 2.
     */
    public void arrUser(){
        for (int i = 0; i < textArrs.size(); i++) {
            if (((TextArr) textArrs.get(i)).getLvl() == 3){
                if (((TextArr) textArrs.get(i)).getTod() == 1) {
                    if (((TextArr) textArrs.get(i)).getRole() == 1) {
                        mQuest.add(((TextArr) textArrs.get(i)).getText());
                    } else if (((TextArr) textArrs.get(i)).getRole() == 2) {
                        wQuest.add(((TextArr) textArrs.get(i)).getText());
                    } else if (((TextArr) textArrs.get(i)).getRole() == 3) {
                        xQuest.add(((TextArr) textArrs.get(i)).getText());
                    }
                } else {
                    // Example: a row with lvl 3, tod 2 and role 3 lands in xTask and reaches mTask
                    // or wTask only through the split in xDare.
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
