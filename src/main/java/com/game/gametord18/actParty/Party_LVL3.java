/*
 * Runs one level of a truth-or-dare party game. It loads the saved players and the custom texts,
 * builds four card decks (questions and dares for each of two player groups), and then alternates
 * between a player picking truth or dare and a press of next that passes the turn. onCreate fixes
 * the order of setup: the views, database rows, players and animations must exist before the decks
 * are filled and the first card is shown. Each deck is read through a cursor that wraps to zero
 * and is shared by every player of that group. Certain dares arm a countdown that holds back the
 * next button, a one-off review prompt can replace a dare once more than fifteen turns have
 * passed, and interstitial ads are tried on leaving and on every tenth turn.
 */
package com.game.gametord18.actParty;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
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

import com.game.gametord18.Party_Select;
import com.game.gametord18.R;
import com.game.gametord18.adapter.DBHelper2;
import com.game.gametord18.adapter.Player;
import com.game.gametord18.adapter.TextArr;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yandex.mobile.ads.AdEventListener;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdSize;
import com.yandex.mobile.ads.AdView;
import com.yandex.mobile.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Activity that keeps all game state in instance fields. The click handlers and the timer
 * callbacks write to these fields directly, so the order of steps inside each handler is what
 * keeps the buttons, labels and counters consistent with one another.
 */
public class Party_LVL3 extends AppCompatActivity {

    public ImageButton back;
    public Button next;
    public Button nextlvl;
    public Button review2;
    public Button timerBut;
    public Button dare;
    public Button truth;

    public TextView TEXT;
    public TextView timer;
    public TextView textNext;

    /**
     * Raw list of Player objects rebuilt from the saved JSON, so readers cast each element back to
     * Player. It must hold at least one entry, because the turn logic indexes it with x and draws
     * a random index bounded by its size.
     */
    public ArrayList Players = new ArrayList();
    public  DBHelper2 dbHelper2;

    /**
     * Card decks: mQuest and wQuest hold questions, mTask and wTask hold dares, and each is shown
     * to one group of players. xQuest and xTask collect shared entries that are shuffled and then
     * split in half between the two groups. After setup, the shown handlers only read the decks.
     */
    public ArrayList<String> mQuest = new ArrayList<String>();
    public ArrayList<String> wQuest = new ArrayList<String>();
    public ArrayList<String> wTask = new ArrayList<String>();
    public ArrayList<String> mTask = new ArrayList<String>();
    public ArrayList<String> xTask = new ArrayList<String>();
    public ArrayList<String> xQuest = new ArrayList<String>();

    public Animation anim05;
    public Animation anim15;

    /**
     * Index into Players of the player whose turn it is. NextButt advances and wraps it, or
     * replaces it with a random index in random mode.
     */
    public int x = 0;
    /**
     * Deck cursors: tm and tw point into mTask and wTask, and qm and qw point into mQuest and
     * wQuest. Each is incremented before use and reset to 0 when it reaches the deck size. Every
     * player of the group that reads a deck shares that deck's cursor.
     */
    public int tm;
    public int tw;
    public int qm;
    public int qw;
    /**
     * Number of turns ended with the next button. It is never wrapped, and it drives both the ad
     * on every tenth turn and the review prompt once it exceeds 15.
     */
    public int x1 = 0;
    /**
     * Becomes 1 once the review prompt has been shown, so the prompt appears at most once per
     * activity instance.
     */
    public int xRev = 0;

    /**
     * Static handles that are reassigned on every onCreate. They only point at preference files
     * opened with MODE_PRIVATE.
     */
    static SharedPreferences sPref;
    static SharedPreferences sPref2;
    static SharedPreferences Prefs;
    static SharedPreferences sPref_rev_count;

    /**
     * Radio button id read from the Pref file, or 0 when nothing is stored. UserSPref uses it to
     * choose between built-in cards, built-in plus custom, or custom only.
     */
    private int settings;
    /**
     * The same kind of stored id, read from Pref2. Any value other than 0 or radioButton1 makes
     * NextButt pick the next player at random instead of in order.
     */
    private int settingsRand;
    /**
     * True while one of the three countdowns is running. timerStart reads it to decide whether to
     * start a countdown or stop it.
     */
    public boolean isTimerStarted = false;
    public ArrayList textArrs;
    /**
     * Value stored under Pref_rev. revLoad reads the review flag only when this value is a
     * multiple of 3.
     */
    public int rev_set;
    /**
     * Key under which rewSave stores the review flag and revLoad reads it back.
     */
    public String REV = "11";
    /**
     * Review flag. It starts out non-empty, so searchReview shows the prompt only after revLoad
     * has replaced it with an empty stored value.
     */
    public String revYes = "33";

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    /**
     * Ad unit ids passed to the banner and to the two interstitials, one tried on leaving the
     * screen and one on every tenth turn.
     */
    private static final String BLOCK_ID = "YOUR_BANNER_BLOCK_ID";
    private static final String BLOCK_back = "YOUR_BACK_INTERSTITIAL_BLOCK_ID";
    private static final String BLOCK_next = "YOUR_NEXT_INTERSTITIAL_BLOCK_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_lvl3);

        // Pref holds the deck mode and Pref2 the turn-order mode. Both read as 0 when nothing is
        // stored.
        sPref = getSharedPreferences("Pref", Context.MODE_PRIVATE);
        sPref2 = getSharedPreferences("Pref2", Context.MODE_PRIVATE);
        settings = sPref.getInt("Pref", 0);
        settingsRand = sPref2.getInt("Pref2", 0);

        // keyP holds the player list as JSON, which arrJson reads.
        Prefs = getSharedPreferences("keyP", Context.MODE_PRIVATE);
        sPref_rev_count = getSharedPreferences("Pref_rev",Context.MODE_PRIVATE);
        rev_set = sPref_rev_count.getInt("Pref_rev",0);

        // The order matters here. arrJson fills Players before any card names a player.
        // addListenerOnButton binds every view before anything writes to them. DBstart fills
        // textArrs before UserSPref lets arrUser read it. AnimOnOut loads the animations that
        // TruthButt or DareButt start as soon as startText runs.
        arrJson();
        addListenerOnButton();
        DBstart();
        AnimOnOut();
        UserSPref();
        // review2 and timerBut start out disabled. Only searchReview and searchTimer enable them,
        // once a dare calls for it.
        review2.setEnabled(false);
        review2.setBackgroundResource(R.drawable.fields00);
        timerBut.setEnabled(false);
        startText();
        // revLoad runs after the first card is shown. That card cannot trigger the review prompt
        // anyway, because x1 is still 0.
        revLoad();
        AdsStart();
    }

    /**
     * Fills the four decks according to settings. With 0 or radioButton1add, only resource texts
     * are used. With radioButton2add, arrUser first adds the custom level 3 rows, so custom shared
     * texts are already in xQuest and xTask when xTruth and xDare split them. With
     * radioButton3add, only custom rows are used and SortXArrs does the splitting and cleanup. Any
     * other stored id fills nothing, and startText then reports empty decks.
     */
    public void UserSPref(){

        if (settings == R.id.radioButton1add || settings == 0) {
            // xTruth and xDare run before the per-group methods. This way each group's half of the
            // shared cards is shuffled together with the group's own cards when mTruth, wTruth,
            // mDare and wDare sort and shuffle.
            xTruth();
            xDare();
            mTruth();
            wTruth();
            mDare();
            wDare();
        } else if (settings == R.id.radioButton2add) {
            arrUser();
            xTruth();
            xDare();
            mTruth();
            wTruth();
            mDare();
            wDare();
        } else if (settings == R.id.radioButton3add) {
            arrUser();
            SortXArrs();
        }
    }

    /**
     * Shows the first card. If any deck is empty, the truth and dare buttons are blanked, an
     * explanatory text is shown and next is relabelled; a press of next then reaches the exit
     * branch in NextButt, which checks the same four sizes. Otherwise the tod extra (0 when
     * absent) picks the opening: 2 opens with a dare and any other value with a question, both for
     * the player at index 0.
     */
    public void startText() {

        Integer tod = getIntent().getIntExtra("tod", 0);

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
            // Replaces the ready label that nextTrue set a few lines above.
            next.setText(getResources().getString(R.string.add_go_fragment));
        }
        else if (tod == 2){
            DareButt();
        }
        else {
            TruthButt();
        }
    }

    /**
     * Creates the banner and loads both interstitials once. The banner becomes visible only when
     * its load succeeds. AdsPage1 and AdsPage2 later show their interstitial only if it has
     * finished loading.
     */
    public void AdsStart() {
        mAdView = findViewById(R.id.banner_view);
        mAdView.setBlockId(BLOCK_ID);
        mAdView.setAdSize(AdSize.BANNER_320x50);
        // Создание объекта запроса рекламы
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setAdEventListener(new AdEventListener.SimpleAdEventListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }});
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setBlockId(BLOCK_back);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd2 = new InterstitialAd(this);
        mInterstitialAd2.setBlockId(BLOCK_next);
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Shows the back interstitial if it has loaded; otherwise it only logs. Either way the caller
     * carries on with navigation.
     */
    public void AdsPage1(){
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        else
        {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
    /**
     * Same as AdsPage1, for the interstitial that NextButt tries on every tenth turn.
     */
    public void AdsPage2(){
        if(mInterstitialAd2.isLoaded())
        {
            mInterstitialAd2.show();
        }
        else
        {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
    /**
     * Rebuilds Players from the JSON list stored under keyP, copying the id, name and role of each
     * entry into a new Player. A stored list is required: for a missing key Gson.fromJson returns
     * null, and iterating over that throws NullPointerException.
     */
    public void arrJson(){
        Gson gson = new Gson();
        List<Player> saved = gson.fromJson(Prefs.getString("keyP", null), new TypeToken<List<Player>>(){}.getType());

        for(Player d : saved) {
            Log.i("player Data", d.id + "-" + d.name + d.role);
            Players.add( new Player(d.id,d.name,d.role));
        }
    }

    /**
     * Enables nextlvl and gives it the next-level label and the active background.
     */
    public void nextLvl(){
        nextlvl.setEnabled(true);
        nextlvl.setText(getResources().getString(R.string.next_lvl));
        nextlvl.setBackgroundResource(R.drawable.buttom_party);}

    /**
     * Loads every row of the textpl table into textArrs as TextArr objects (id, text, role, tod,
     * lvl) and logs each one; arrUser filters them later. Column indices are looked up by name
     * once, before the loop. A table with no rows leaves textArrs empty. The cursor and the helper
     * are closed on both paths.
     */
    public void DBstart(){
        dbHelper2 = new DBHelper2(this);
        textArrs = new ArrayList();
        textArrs.clear();
        // подключаемся к БД для отображения данных через курсор
        SQLiteDatabase db = dbHelper2.getWritableDatabase();
        Cursor c =
                db.query("textpl", null, null, null, null, null, null);
        // ставим позицию курсора на первую строку выборки
        // если в выборке нет строк, вернется false
        if (c.moveToFirst()) {
            // определяем номера столбцов по имени в выборке
            int idColIndex = c.getColumnIndex("_id");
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
                textArrs.add(new TextArr(c.getInt(idColIndex),c.getString(textColIndex),
                        c.getInt(roleColIndex),c.getInt(todColIndex),c.getInt(lvlColIndex)));
                // переход на следующую строку
                // а если строк нет (пустая выборка), то вернется false
            } while (c.moveToNext());
        } else
            Log.d("mLog", "0 rows");
        c.close();
        dbHelper2.close();
    }

    /**
     * Sixty-second countdown that ticks once a second. onTick shows the whole seconds left by
     * integer division; for example, 45300 ms left displays 45 followed by the localized seconds
     * word. On finish it writes 0:00 and clears isTimerStarted. That label matches none of the
     * duration strings, so a later press of the timer button starts this 60-second timer.
     */
    final CountDownTimer TimerOne = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            timer.setText(millisUntilFinished / 1000+" " +getString(R.string.second));
        }
        public void onFinish() {
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };

    /**
     * Same as TimerOne but for 120 seconds. timerStart chooses it when the label text equals the
     * timer120 string.
     */
    final CountDownTimer Timer120 = new CountDownTimer(120000, 1000) {
        public void onTick(long millisUntilFinished) {
            timer.setText(millisUntilFinished / 1000+" " +getString(R.string.second));
        }
        public void onFinish() {
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };

    /**
     * Same as TimerOne but for 30 seconds, the duration searchTimer assigns to six of its seven
     * matched dares.
     */
    final CountDownTimer Timer30 = new CountDownTimer(30000, 1000) {
        public void onTick(long millisUntilFinished) {
            timer.setText(millisUntilFinished / 1000+" " +getString(R.string.second));
        }
        public void onFinish() {
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };

    /**
     * Stops whichever countdown is running, clears the flag and the label, and disables the timer
     * button. All three timers are cancelled because only the label text, not a reference, records
     * which one was started. NextButt calls this so a countdown from one dare does not keep
     * writing into the next turn.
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
     * Toggles the countdown. It first enables next, so once the timer button has been pressed the
     * player can end the turn whether or not the countdown completes. When no countdown is
     * running, it starts the timer whose duration string the label holds, defaulting to 60
     * seconds; when one is running, it cancels all three.
     */
    public void timerStart() {
            nextTrue();
        if (!isTimerStarted) {
                    // Compares against the same string resources that searchTimer writes, so the
                    // label itself carries the chosen duration.
                    if (timer.getText().toString().equals(getString(R.string.timer60))) {
                    TimerOne.start();}
                    else if (timer.getText().toString().equals(getString(R.string.timer120))) {
                    Timer120.start();}
                    else if (timer.getText().toString().equals(getString(R.string.timer30))) {
                    Timer30.start();}
                    else {TimerOne.start();}
                    isTimerStarted = true;
        } else {TimerOne.cancel();
                Timer120.cancel();
                Timer30.cancel();
                isTimerStarted = false;
                // The label goes back to the dare's duration, so the next press restarts it.
                searchTimer();
                // searchTimer has just disabled next again, so next is re-enabled here. Without
                // this, stopping the timer would leave the turn with no way forward.
                nextTrue();}
            }

    /**
     * Arms a countdown for dares that need one. It checks whether the displayed text contains one
     * of seven specific dare resources; contains is used because TEXT begins with the player's
     * name and a comma. The first match sets the label to the 60 or 30 second string, enables the
     * timer button, and disables next until timerStart runs. With no match nothing changes, so the
     * timer button stays disabled as NextButt or onCreate left it.
     */
    public void searchTimer() {
        if (TEXT.getText().toString().contains(getString(R.string.zt3o15))) {
            //60
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.zt3o115))) {
            //30
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.zt3o26))) {
            //30
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.zt3o42))) {
            //30
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.zt3o80))) {
            //30
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.zt3o90))) {
            //30
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        } else if (TEXT.getText().toString().contains(getString(R.string.zt3w1))) {
            //30
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        }
    }

    /**
     * anim05 is used for the card text and the next-player line, and anim15 for the truth, dare
     * and next buttons. Both are reused on every turn.
     */
    public void AnimOnOut() {
        anim05 = AnimationUtils.loadAnimation(this, R.anim.fadein);
        anim15 = AnimationUtils.loadAnimation(this, R.anim.fadein2);}

    /**
     * Records that the review button was used by writing yes under REV into this activity's own
     * preferences; getPreferences returns a file private to this activity class. The write goes
     * through the static field that belongs to Party_LVL2. commit writes synchronously, so the
     * flag is stored before the store page opens.
     */
    void rewSave() {
        Party_LVL2.sPrefRev = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = Party_LVL2.sPrefRev.edit();
        ed.putString(REV, "yes");
        ed.commit();
    }
    /**
     * Reads the review flag back from the same activity preferences, but only when rev_set is a
     * multiple of 3, including 0. For example, with rev_set 6 the flag is read, and a missing
     * entry yields an empty string that allows the prompt. With rev_set 4 the read is skipped,
     * revYes keeps its initial non-empty value, and no prompt appears in this session.
     */
    void revLoad() {
        if (rev_set % 3 == 0) {
            Party_LVL2.sPrefRev = getPreferences(MODE_PRIVATE);
            revYes=Party_LVL2.sPrefRev.getString(REV,"");
        }
    }
    /**
     * Replaces the dare just shown with a review request addressed to the current player. This
     * happens once more than fifteen turns have passed, if the flag is empty and the prompt has
     * not yet been shown on this screen. For example, x1 at 16 with an empty flag shows the prompt
     * and sets xRev, so later dares never show it again. Only DareButt calls this, after the dare
     * text has been set.
     */
    public void searchReview() {
        if (x1 > 15 && revYes.equals("") && xRev==0) {
            xRev=1;
            TEXT.setText(((Player) Players.get(x)).getName() + ", "+getResources().getString(R.string.revievtext));
            review2.setEnabled(true);
            review2.setBackgroundResource(R.drawable.buttom_party_rev);
            review2.setText(getString(R.string.revBut));}
    }

    /**
     * Binds the views and their click handlers, so it must run before any method that touches
     * these fields. The scrolling movement method lets long card texts scroll inside the text
     * view.
     */
    public void addListenerOnButton() {
        back=findViewById(R.id.backbut);
        next = findViewById(R.id.next);
        dare = findViewById(R.id.but_dare);
        truth = findViewById(R.id.but_reader);
        timerBut = findViewById(R.id.timer_start);
        TEXT = findViewById(R.id.text);
        TEXT.setMovementMethod(new ScrollingMovementMethod());
        timer = findViewById(R.id.timer);
        textNext = findViewById(R.id.textNext);
        review2=findViewById(R.id.review2);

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
        review2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before the store listing opens, so the prompt stays suppressed
                // the next time revLoad reads the flag.
                rewSave();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.game.gametord18"));
                startActivity(intent);
            }
        });
    }

    /**
     * Ends the current turn. If any deck is empty, it leaves for Party_Select with lv 3. Otherwise
     * it restores the truth and dare buttons, stops any countdown, disables next until a card is
     * chosen, and moves on to the next player, whose name is shown.
     */
    public void NextButt() {
        if (mQuest.size() == 0 || wQuest.size() == 0 || mTask.size() == 0 || wTask.size() == 0) {
            Intent intent = new Intent(this, Party_Select.class);
            intent.putExtra("lv", 3);
            startActivity(intent);
            finish();}
            else {
            truth.startAnimation(anim15);
            dare.startAnimation(anim15);
            textNext.startAnimation(anim05);
            truth.setEnabled(true);
            dare.setEnabled(true);
            timerFinish();
            truth.setBackgroundResource(R.drawable.buttom_party);
            truth.setText(getResources().getString(R.string.truth));
            dare.setBackgroundResource(R.drawable.buttom_party);
            dare.setText(getResources().getString(R.string.dare));
            nextFalse();
            TEXT.setText("");
            // x wraps to 0 after the last player; with three players, x goes 0, 1, 2, 0. x1 keeps
            // growing without a wrap.
            x++;
            x1++;
            if (x == Players.size()) {
                x = 0;
            }
                //Add ads
                if (x1%10==0) {
                    AdsPage2();
                }
            // A random index is drawn on every turn but used only in random mode, where it
            // replaces the in-order index just computed. An empty Players list would make nextInt
            // throw, which is one reason at least one player is required.
            Random rand = new Random();
            int playerIndexRandom = rand.nextInt(Players.size());
            if (settingsRand != R.id.radioButton1 && settingsRand != 0) {
                x = playerIndexRandom;
            }
            // Only the next player's name is shown here. The card itself appears when truth or
            // dare is pressed.
            textNext.setText(((Player) Players.get(x)).getName()+getResources().getString(R.string.choice));
        }
    }
    /**
     * Hides and disables next while a choice of truth or dare, or a countdown, is still pending.
     */
    public void nextFalse(){
        next.setEnabled(false);
        next.setText("");
        next.setBackgroundResource(R.drawable.fields00);}
        
    /**
     * Shows next with the ready label so the turn can be ended.
     */
    public void nextTrue(){
        next.setEnabled(true);
        next.setText(getResources().getString(R.string.ready));
        next.setBackgroundResource(R.drawable.buttom_party);}
    
    /**
     * Opens Party_Select with lv 1 and closes this screen.
     */
    public void nextLvlBut(){
        Intent intent = new Intent(this,Party_Select.class);
        intent.putExtra("lv",1);
        startActivity(intent);
        finish();
    }
     /**
      * Returns to Party_Select with lv 2 and tries the back interstitial before this activity
      * finishes.
      */
     public void BackButt() {       // кнопка Назад
         Intent intent = new Intent(this, Party_Select.class);
         intent.putExtra("lv",2);
         startActivity(intent);
         AdsPage1();
         finish();
     }
     /**
      * The system back key also opens Party_Select, but without an lv extra. It tries the same
      * interstitial and finishes, and super.onBackPressed then runs on an activity that is already
      * finishing.
      */
     @Override
     public void onBackPressed() {
         startActivity(new Intent(this, Party_Select.class));
         AdsPage1(); finish();
         super.onBackPressed();
         }

    /**
     * Shows a question for the current player. The choice buttons are blanked and next is enabled,
     * so the turn can end straight away. A player whose role is 2 reads mQuest through qm; any
     * other role reads wQuest through qw. The cursor is incremented before use, so the first
     * question comes from index 1 and index 0 appears only after a wrap: with three questions the
     * indices go 1, 2, 0, 1. The truth button is enabled only when all decks are non-empty, so
     * get(0) after a wrap is valid.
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
        if (((Player) Players.get(x)).getRole() == 2) {
            qm++;
            if (qm >= mQuest.size()) {
                qm = 0;
                TEXT.setText((((Player) Players.get(x)).getName() + ", "+mQuest.get(qm)));
            } else {

                TEXT.setText((((Player) Players.get(x)).getName()+ ", "+mQuest.get(qm)));
                AnnihilationManQuest();
            }
        } else {
            qw++;
            if (qw >= wQuest.size()) {
                qw = 0;
                TEXT.setText((((Player) Players.get(x)).getName()+ ", "+wQuest.get(qw)));
            } else {
                TEXT.setText((((Player) Players.get(x)).getName()+ ", "+wQuest.get(qw)));
                AnnihilationWomanQuest();
            }
        }

    }

    /**
     * Same flow as TruthButt, but for dares, through tm on mTask or tw on wTask. After the dare
     * text is set, searchReview may swap it for the review prompt, and searchTimer then scans
     * whatever text is displayed. So when the prompt replaces the dare, the timer check runs on
     * the prompt rather than the dare. Both checks must come after setText, because both read
     * TEXT.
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
                tm = 0;
                TEXT.setText((((Player) Players.get(x)).getName() + ", "+mTask.get(tm)));
                searchReview();
                searchTimer();
            } else {
                TEXT.setText((((Player) Players.get(x)).getName() + ", "+mTask.get(tm)));
                searchReview();
                searchTimer();
                AnnihilationManTask();
            }
        } else {
            tw++;
            if (tw >= wTask.size()) {
                tw = 0;
                TEXT.setText((((Player) Players.get(x)).getName() + ", "+wTask.get(tw)));
                searchReview();
                searchTimer();
            } else {
                TEXT.setText((((Player) Players.get(x)).getName() + ", "+wTask.get(tw)));
                searchReview();
                searchTimer();
                AnnihilationWomanTask();
            }
        }
    }

    /**
     * Adds the eight built-in questions to mQuest and removes every null, empty and literal null
     * entry. It then shuffles the whole list, including any half of xQuest or custom texts already
     * there.
     */
    public void mTruth() {
        mQuest.add(getResources().getString(R.string.zq3m1));
        mQuest.add(getResources().getString(R.string.zq3m2));
        mQuest.add(getResources().getString(R.string.zq3m3));
        mQuest.add(getResources().getString(R.string.zq3m4));
        mQuest.add(getResources().getString(R.string.zq3m5));
        mQuest.add(getResources().getString(R.string.zq3m6));
        mQuest.add(getResources().getString(R.string.zq3m7));
        mQuest.add(getResources().getString(R.string.zq3m8));
        mQuest.removeAll(Collections.singleton(null));
        mQuest.removeAll(Collections.singleton(""));
        mQuest.removeAll(Collections.singleton("null"));
        Collections.sort(mQuest);
        Collections.shuffle(mQuest);
    }

    /**
     * Same as mTruth for wQuest, using the same eight question resources.
     */
    public void wTruth() {
        wQuest.add(getResources().getString(R.string.zq3m1));
        wQuest.add(getResources().getString(R.string.zq3m2));
        wQuest.add(getResources().getString(R.string.zq3m3));
        wQuest.add(getResources().getString(R.string.zq3m4));
        wQuest.add(getResources().getString(R.string.zq3m5));
        wQuest.add(getResources().getString(R.string.zq3m6));
        wQuest.add(getResources().getString(R.string.zq3m7));
        wQuest.add(getResources().getString(R.string.zq3m8));
        wQuest.removeAll(Collections.singleton(null));
        wQuest.removeAll(Collections.singleton(""));
        wQuest.removeAll(Collections.singleton("null"));
        Collections.sort(wQuest);
        Collections.shuffle(wQuest);
    }

    /**
     * Adds five built-in dares to mTask, then cleans and shuffles the combined list in the same
     * way as mTruth.
     */
    public void mDare() {
        mTask.add(getResources().getString(R.string.zt3m1));
        mTask.add(getResources().getString(R.string.zt3m2));
        mTask.add(getResources().getString(R.string.zt3m3));
        mTask.add(getResources().getString(R.string.zt3m4));
        mTask.add(getResources().getString(R.string.zt3m5));
        mTask.removeAll(Collections.singleton(null));
        mTask.removeAll(Collections.singleton(""));
        mTask.removeAll(Collections.singleton("null"));
        Collections.sort(mTask);
        Collections.shuffle(mTask);
    }

    /**
     * Adds a single built-in dare to wTask, then cleans and shuffles the combined list. This
     * dare's text is one of those searchTimer looks for, so it arms a 30-second countdown.
     */
    public void wDare() {
        wTask.add(getResources().getString(R.string.zt3w1));
        wTask.removeAll(Collections.singleton(null));
        wTask.removeAll(Collections.singleton(""));
        wTask.removeAll(Collections.singleton("null"));
        Collections.sort(wTask);
        Collections.shuffle(wTask);
    }

    /**
     * Builds the shared question pool from 187 resources and then divides it between the two
     * groups. In the built-in plus custom mode, xQuest already holds the custom shared questions,
     * so they go through the same shuffle and split.
     */
    public void xTruth() {
        xQuest.add(getResources().getString(R.string.zq3o1));
        xQuest.add(getResources().getString(R.string.zq3o2));
        xQuest.add(getResources().getString(R.string.zq3o3));
        xQuest.add(getResources().getString(R.string.zq3o4));
        xQuest.add(getResources().getString(R.string.zq3o5));
        xQuest.add(getResources().getString(R.string.zq3o6));
        xQuest.add(getResources().getString(R.string.zq3o7));
        xQuest.add(getResources().getString(R.string.zq3o8));
        xQuest.add(getResources().getString(R.string.zq3o9));
        xQuest.add(getResources().getString(R.string.zq3o10));
        xQuest.add(getResources().getString(R.string.zq3o11));
        xQuest.add(getResources().getString(R.string.zq3o12));
        xQuest.add(getResources().getString(R.string.zq3o13));
        xQuest.add(getResources().getString(R.string.zq3o14));
        xQuest.add(getResources().getString(R.string.zq3o15));
        xQuest.add(getResources().getString(R.string.zq3o16));
        xQuest.add(getResources().getString(R.string.zq3o17));
        xQuest.add(getResources().getString(R.string.zq3o18));
        xQuest.add(getResources().getString(R.string.zq3o19));
        xQuest.add(getResources().getString(R.string.zq3o20));
        xQuest.add(getResources().getString(R.string.zq3o21));
        xQuest.add(getResources().getString(R.string.zq3o22));
        xQuest.add(getResources().getString(R.string.zq3o23));
        xQuest.add(getResources().getString(R.string.zq3o24));
        xQuest.add(getResources().getString(R.string.zq3o25));
        xQuest.add(getResources().getString(R.string.zq3o26));
        xQuest.add(getResources().getString(R.string.zq3o27));
        xQuest.add(getResources().getString(R.string.zq3o28));
        xQuest.add(getResources().getString(R.string.zq3o29));
        xQuest.add(getResources().getString(R.string.zq3o30));
        xQuest.add(getResources().getString(R.string.zq3o31));
        xQuest.add(getResources().getString(R.string.zq3o32));
        xQuest.add(getResources().getString(R.string.zq3o33));
        xQuest.add(getResources().getString(R.string.zq3o34));
        xQuest.add(getResources().getString(R.string.zq3o35));
        xQuest.add(getResources().getString(R.string.zq3o36));
        xQuest.add(getResources().getString(R.string.zq3o37));
        xQuest.add(getResources().getString(R.string.zq3o38));
        xQuest.add(getResources().getString(R.string.zq3o39));
        xQuest.add(getResources().getString(R.string.zq3o40));
        xQuest.add(getResources().getString(R.string.zq3o41));
        xQuest.add(getResources().getString(R.string.zq3o42));
        xQuest.add(getResources().getString(R.string.zq3o43));
        xQuest.add(getResources().getString(R.string.zq3o44));
        xQuest.add(getResources().getString(R.string.zq3o45));
        xQuest.add(getResources().getString(R.string.zq3o46));
        xQuest.add(getResources().getString(R.string.zq3o47));
        xQuest.add(getResources().getString(R.string.zq3o48));
        xQuest.add(getResources().getString(R.string.zq3o49));
        xQuest.add(getResources().getString(R.string.zq3o50));
        xQuest.add(getResources().getString(R.string.zq3o51));
        xQuest.add(getResources().getString(R.string.zq3o52));
        xQuest.add(getResources().getString(R.string.zq3o53));
        xQuest.add(getResources().getString(R.string.zq3o54));
        xQuest.add(getResources().getString(R.string.zq3o55));
        xQuest.add(getResources().getString(R.string.zq3o56));
        xQuest.add(getResources().getString(R.string.zq3o57));
        xQuest.add(getResources().getString(R.string.zq3o58));
        xQuest.add(getResources().getString(R.string.zq3o59));
        xQuest.add(getResources().getString(R.string.zq3o60));
        xQuest.add(getResources().getString(R.string.zq3o61));
        xQuest.add(getResources().getString(R.string.zq3o62));
        xQuest.add(getResources().getString(R.string.zq3o63));
        xQuest.add(getResources().getString(R.string.zq3o64));
        xQuest.add(getResources().getString(R.string.zq3o65));
        xQuest.add(getResources().getString(R.string.zq3o66));
        xQuest.add(getResources().getString(R.string.zq3o67));
        xQuest.add(getResources().getString(R.string.zq3o68));
        xQuest.add(getResources().getString(R.string.zq3o69));
        xQuest.add(getResources().getString(R.string.zq3o70));
        xQuest.add(getResources().getString(R.string.zq3o71));
        xQuest.add(getResources().getString(R.string.zq3o72));
        xQuest.add(getResources().getString(R.string.zq3o73));
        xQuest.add(getResources().getString(R.string.zq3o74));
        xQuest.add(getResources().getString(R.string.zq3o75));
        xQuest.add(getResources().getString(R.string.zq3o76));
        xQuest.add(getResources().getString(R.string.zq3o77));
        xQuest.add(getResources().getString(R.string.zq3o78));
        xQuest.add(getResources().getString(R.string.zq3o79));
        xQuest.add(getResources().getString(R.string.zq3o80));
        xQuest.add(getResources().getString(R.string.zq3o81));
        xQuest.add(getResources().getString(R.string.zq3o82));
        xQuest.add(getResources().getString(R.string.zq3o83));
        xQuest.add(getResources().getString(R.string.zq3o84));
        xQuest.add(getResources().getString(R.string.zq3o85));
        xQuest.add(getResources().getString(R.string.zq3o86));
        xQuest.add(getResources().getString(R.string.zq3o87));
        xQuest.add(getResources().getString(R.string.zq3o88));
        xQuest.add(getResources().getString(R.string.zq3o89));
        xQuest.add(getResources().getString(R.string.zq3o90));
        xQuest.add(getResources().getString(R.string.zq3o91));
        xQuest.add(getResources().getString(R.string.zq3o92));
        xQuest.add(getResources().getString(R.string.zq3o93));
        xQuest.add(getResources().getString(R.string.zq3o94));
        xQuest.add(getResources().getString(R.string.zq3o95));
        xQuest.add(getResources().getString(R.string.zq3o96));
        xQuest.add(getResources().getString(R.string.zq3o97));
        xQuest.add(getResources().getString(R.string.zq3o98));
        xQuest.add(getResources().getString(R.string.zq3o99));
        xQuest.add(getResources().getString(R.string.zq3o100));
        xQuest.add(getResources().getString(R.string.zq3o101));
        xQuest.add(getResources().getString(R.string.zq3o102));
        xQuest.add(getResources().getString(R.string.zq3o103));
        xQuest.add(getResources().getString(R.string.zq3o104));
        xQuest.add(getResources().getString(R.string.zq3o105));
        xQuest.add(getResources().getString(R.string.zq3o106));
        xQuest.add(getResources().getString(R.string.zq3o107));
        xQuest.add(getResources().getString(R.string.zq3o108));
        xQuest.add(getResources().getString(R.string.zq3o109));
        xQuest.add(getResources().getString(R.string.zq3o110));
        xQuest.add(getResources().getString(R.string.zq3o111));
        xQuest.add(getResources().getString(R.string.zq3o112));
        xQuest.add(getResources().getString(R.string.zq3o113));
        xQuest.add(getResources().getString(R.string.zq3o114));
        xQuest.add(getResources().getString(R.string.zq3o115));
        xQuest.add(getResources().getString(R.string.zq3o116));
        xQuest.add(getResources().getString(R.string.zq3o117));
        xQuest.add(getResources().getString(R.string.zq3o118));
        xQuest.add(getResources().getString(R.string.zq3o119));
        xQuest.add(getResources().getString(R.string.zq3o120));
        xQuest.add(getResources().getString(R.string.zq3o121));
        xQuest.add(getResources().getString(R.string.zq3o122));
        xQuest.add(getResources().getString(R.string.zq3o123));
        xQuest.add(getResources().getString(R.string.zq3o124));
        xQuest.add(getResources().getString(R.string.zq3o125));
        xQuest.add(getResources().getString(R.string.zq3o126));
        xQuest.add(getResources().getString(R.string.zq3o127));
        xQuest.add(getResources().getString(R.string.zq3o128));
        xQuest.add(getResources().getString(R.string.zq3o129));
        xQuest.add(getResources().getString(R.string.zq3o130));
        xQuest.add(getResources().getString(R.string.zq3o131));
        xQuest.add(getResources().getString(R.string.zq3o132));
        xQuest.add(getResources().getString(R.string.zq3o133));
        xQuest.add(getResources().getString(R.string.zq3o134));
        xQuest.add(getResources().getString(R.string.zq3o135));
        xQuest.add(getResources().getString(R.string.zq3o136));
        xQuest.add(getResources().getString(R.string.zq3o137));
        xQuest.add(getResources().getString(R.string.zq3o138));
        xQuest.add(getResources().getString(R.string.zq3o139));
        xQuest.add(getResources().getString(R.string.zq3o140));
        xQuest.add(getResources().getString(R.string.zq3o141));
        xQuest.add(getResources().getString(R.string.zq3o142));
        xQuest.add(getResources().getString(R.string.zq3o143));
        xQuest.add(getResources().getString(R.string.zq3o144));
        xQuest.add(getResources().getString(R.string.zq3o145));
        xQuest.add(getResources().getString(R.string.zq3o146));
        xQuest.add(getResources().getString(R.string.zq3o147));
        xQuest.add(getResources().getString(R.string.zq3o148));
        xQuest.add(getResources().getString(R.string.zq3o149));
        xQuest.add(getResources().getString(R.string.zq3o150));
        xQuest.add(getResources().getString(R.string.zq3o151));
        xQuest.add(getResources().getString(R.string.zq3o152));
        xQuest.add(getResources().getString(R.string.zq3o153));
        xQuest.add(getResources().getString(R.string.zq3o154));
        xQuest.add(getResources().getString(R.string.zq3o155));
        xQuest.add(getResources().getString(R.string.zq3o156));
        xQuest.add(getResources().getString(R.string.zq3o157));
        xQuest.add(getResources().getString(R.string.zq3o158));
        xQuest.add(getResources().getString(R.string.zq3o159));
        xQuest.add(getResources().getString(R.string.zq3o160));
        xQuest.add(getResources().getString(R.string.zq3o161));
        xQuest.add(getResources().getString(R.string.zq3o162));
        xQuest.add(getResources().getString(R.string.zq3o163));
        xQuest.add(getResources().getString(R.string.zq3o164));
        xQuest.add(getResources().getString(R.string.zq3o165));
        xQuest.add(getResources().getString(R.string.zq3o166));
        xQuest.add(getResources().getString(R.string.zq3o167));
        xQuest.add(getResources().getString(R.string.zq3o168));
        xQuest.add(getResources().getString(R.string.zq3o169));
        xQuest.add(getResources().getString(R.string.zq3o170));
        xQuest.add(getResources().getString(R.string.zq3o171));
        xQuest.add(getResources().getString(R.string.zq3o172));
        xQuest.add(getResources().getString(R.string.zq3o173));
        xQuest.add(getResources().getString(R.string.zq3o174));
        xQuest.add(getResources().getString(R.string.zq3o175));
        xQuest.add(getResources().getString(R.string.zq3o176));
        xQuest.add(getResources().getString(R.string.zq3o177));
        xQuest.add(getResources().getString(R.string.zq3o178));
        xQuest.add(getResources().getString(R.string.zq3o179));
        xQuest.add(getResources().getString(R.string.zq3o180));
        xQuest.add(getResources().getString(R.string.zq3o181));
        xQuest.add(getResources().getString(R.string.zq3o182));
        xQuest.add(getResources().getString(R.string.zq3o183));
        xQuest.add(getResources().getString(R.string.zq3o184));
        xQuest.add(getResources().getString(R.string.zq3o185));
        xQuest.add(getResources().getString(R.string.zq3o186));
        xQuest.add(getResources().getString(R.string.zq3o187));
        xQuest.removeAll(Collections.singleton(null));
        xQuest.removeAll(Collections.singleton(""));
        xQuest.removeAll(Collections.singleton("null"));
        Collections.sort(xQuest);
        Collections.shuffle(xQuest);
        // The split point is size / 2 by integer division. With all 187 entries present it is 93,
        // so wQuest gets indices 0 to 92 (93 entries) and mQuest gets 93 to 186 (94 entries); for
        // any odd size the extra entry goes to mQuest. addAll copies the elements out of the
        // subList views.
        mQuest.addAll(xQuest.subList(xQuest.size() / 2, xQuest.size()));
        wQuest.addAll(xQuest.subList(0, xQuest.size() / 2));
    }

    /**
     * Same as xTruth, for the pool of 138 shared dare resources.
     */
    public void xDare() {
        xTask.add(getResources().getString(R.string.zt3o1));
        xTask.add(getResources().getString(R.string.zt3o2));
        xTask.add(getResources().getString(R.string.zt3o3));
        xTask.add(getResources().getString(R.string.zt3o4));
        xTask.add(getResources().getString(R.string.zt3o5));
        xTask.add(getResources().getString(R.string.zt3o6));
        xTask.add(getResources().getString(R.string.zt3o7));
        xTask.add(getResources().getString(R.string.zt3o8));
        xTask.add(getResources().getString(R.string.zt3o9));
        xTask.add(getResources().getString(R.string.zt3o10));
        xTask.add(getResources().getString(R.string.zt3o11));
        xTask.add(getResources().getString(R.string.zt3o12));
        xTask.add(getResources().getString(R.string.zt3o13));
        xTask.add(getResources().getString(R.string.zt3o14));
        xTask.add(getResources().getString(R.string.zt3o15));
        xTask.add(getResources().getString(R.string.zt3o16));
        xTask.add(getResources().getString(R.string.zt3o17));
        xTask.add(getResources().getString(R.string.zt3o18));
        xTask.add(getResources().getString(R.string.zt3o19));
        xTask.add(getResources().getString(R.string.zt3o20));
        xTask.add(getResources().getString(R.string.zt3o21));
        xTask.add(getResources().getString(R.string.zt3o22));
        xTask.add(getResources().getString(R.string.zt3o23));
        xTask.add(getResources().getString(R.string.zt3o24));
        xTask.add(getResources().getString(R.string.zt3o25));
        xTask.add(getResources().getString(R.string.zt3o26));
        xTask.add(getResources().getString(R.string.zt3o27));
        xTask.add(getResources().getString(R.string.zt3o28));
        xTask.add(getResources().getString(R.string.zt3o29));
        xTask.add(getResources().getString(R.string.zt3o30));
        xTask.add(getResources().getString(R.string.zt3o31));
        xTask.add(getResources().getString(R.string.zt3o32));
        xTask.add(getResources().getString(R.string.zt3o33));
        xTask.add(getResources().getString(R.string.zt3o34));
        xTask.add(getResources().getString(R.string.zt3o35));
        xTask.add(getResources().getString(R.string.zt3o36));
        xTask.add(getResources().getString(R.string.zt3o37));
        xTask.add(getResources().getString(R.string.zt3o38));
        xTask.add(getResources().getString(R.string.zt3o39));
        xTask.add(getResources().getString(R.string.zt3o40));
        xTask.add(getResources().getString(R.string.zt3o41));
        xTask.add(getResources().getString(R.string.zt3o42));
        xTask.add(getResources().getString(R.string.zt3o43));
        xTask.add(getResources().getString(R.string.zt3o44));
        xTask.add(getResources().getString(R.string.zt3o45));
        xTask.add(getResources().getString(R.string.zt3o46));
        xTask.add(getResources().getString(R.string.zt3o47));
        xTask.add(getResources().getString(R.string.zt3o48));
        xTask.add(getResources().getString(R.string.zt3o49));
        xTask.add(getResources().getString(R.string.zt3o50));
        xTask.add(getResources().getString(R.string.zt3o51));
        xTask.add(getResources().getString(R.string.zt3o52));
        xTask.add(getResources().getString(R.string.zt3o53));
        xTask.add(getResources().getString(R.string.zt3o54));
        xTask.add(getResources().getString(R.string.zt3o55));
        xTask.add(getResources().getString(R.string.zt3o56));
        xTask.add(getResources().getString(R.string.zt3o57));
        xTask.add(getResources().getString(R.string.zt3o58));
        xTask.add(getResources().getString(R.string.zt3o59));
        xTask.add(getResources().getString(R.string.zt3o60));
        xTask.add(getResources().getString(R.string.zt3o61));
        xTask.add(getResources().getString(R.string.zt3o62));
        xTask.add(getResources().getString(R.string.zt3o63));
        xTask.add(getResources().getString(R.string.zt3o64));
        xTask.add(getResources().getString(R.string.zt3o65));
        xTask.add(getResources().getString(R.string.zt3o66));
        xTask.add(getResources().getString(R.string.zt3o67));
        xTask.add(getResources().getString(R.string.zt3o68));
        xTask.add(getResources().getString(R.string.zt3o69));
        xTask.add(getResources().getString(R.string.zt3o70));
        xTask.add(getResources().getString(R.string.zt3o71));
        xTask.add(getResources().getString(R.string.zt3o72));
        xTask.add(getResources().getString(R.string.zt3o73));
        xTask.add(getResources().getString(R.string.zt3o74));
        xTask.add(getResources().getString(R.string.zt3o75));
        xTask.add(getResources().getString(R.string.zt3o76));
        xTask.add(getResources().getString(R.string.zt3o77));
        xTask.add(getResources().getString(R.string.zt3o78));
        xTask.add(getResources().getString(R.string.zt3o79));
        xTask.add(getResources().getString(R.string.zt3o80));
        xTask.add(getResources().getString(R.string.zt3o81));
        xTask.add(getResources().getString(R.string.zt3o82));
        xTask.add(getResources().getString(R.string.zt3o83));
        xTask.add(getResources().getString(R.string.zt3o84));
        xTask.add(getResources().getString(R.string.zt3o85));
        xTask.add(getResources().getString(R.string.zt3o86));
        xTask.add(getResources().getString(R.string.zt3o87));
        xTask.add(getResources().getString(R.string.zt3o88));
        xTask.add(getResources().getString(R.string.zt3o89));
        xTask.add(getResources().getString(R.string.zt3o90));
        xTask.add(getResources().getString(R.string.zt3o91));
        xTask.add(getResources().getString(R.string.zt3o92));
        xTask.add(getResources().getString(R.string.zt3o93));
        xTask.add(getResources().getString(R.string.zt3o94));
        xTask.add(getResources().getString(R.string.zt3o95));
        xTask.add(getResources().getString(R.string.zt3o96));
        xTask.add(getResources().getString(R.string.zt3o97));
        xTask.add(getResources().getString(R.string.zt3o98));
        xTask.add(getResources().getString(R.string.zt3o99));
        xTask.add(getResources().getString(R.string.zt3o100));
        xTask.add(getResources().getString(R.string.zt3o101));
        xTask.add(getResources().getString(R.string.zt3o102));
        xTask.add(getResources().getString(R.string.zt3o103));
        xTask.add(getResources().getString(R.string.zt3o104));
        xTask.add(getResources().getString(R.string.zt3o105));
        xTask.add(getResources().getString(R.string.zt3o106));
        xTask.add(getResources().getString(R.string.zt3o107));
        xTask.add(getResources().getString(R.string.zt3o108));
        xTask.add(getResources().getString(R.string.zt3o109));
        xTask.add(getResources().getString(R.string.zt3o110));
        xTask.add(getResources().getString(R.string.zt3o111));
        xTask.add(getResources().getString(R.string.zt3o112));
        xTask.add(getResources().getString(R.string.zt3o113));
        xTask.add(getResources().getString(R.string.zt3o114));
        xTask.add(getResources().getString(R.string.zt3o115));
        xTask.add(getResources().getString(R.string.zt3o116));
        xTask.add(getResources().getString(R.string.zt3o117));
        xTask.add(getResources().getString(R.string.zt3o118));
        xTask.add(getResources().getString(R.string.zt3o119));
        xTask.add(getResources().getString(R.string.zt3o120));
        xTask.add(getResources().getString(R.string.zt3o121));
        xTask.add(getResources().getString(R.string.zt3o122));
        xTask.add(getResources().getString(R.string.zt3o123));
        xTask.add(getResources().getString(R.string.zt3o124));
        xTask.add(getResources().getString(R.string.zt3o125));
        xTask.add(getResources().getString(R.string.zt3o126));
        xTask.add(getResources().getString(R.string.zt3o127));
        xTask.add(getResources().getString(R.string.zt3o128));
        xTask.add(getResources().getString(R.string.zt3o129));
        xTask.add(getResources().getString(R.string.zt3o130));
        xTask.add(getResources().getString(R.string.zt3o131));
        xTask.add(getResources().getString(R.string.zt3o132));
        xTask.add(getResources().getString(R.string.zt3o133));
        xTask.add(getResources().getString(R.string.zt3o134));
        xTask.add(getResources().getString(R.string.zt3o135));
        xTask.add(getResources().getString(R.string.zt3o136));
        xTask.add(getResources().getString(R.string.zt3o137));
        xTask.add(getResources().getString(R.string.zt3o138));

        xTask.removeAll(Collections.singleton(null));
        xTask.removeAll(Collections.singleton(""));
        xTask.removeAll(Collections.singleton("null"));
        Collections.sort(xTask);
        Collections.shuffle(xTask);
        // The halves are swapped compared with xTruth: here wTask receives the upper half. With
        // all 138 entries present each group gets 69 dares; for an odd size the extra dare goes to
        // wTask.
        wTask.addAll(xTask.subList(xTask.size() / 2, xTask.size()));
        mTask.addAll(xTask.subList(0, xTask.size() / 2));
    }

    /**
     * Routes custom rows of level 3 into the decks. tod 1 means a question and any other tod a
     * dare. Role 1 goes to the m list, role 2 to the w list, role 3 to the shared x list, and rows
     * with other roles are skipped. Rows are only appended here; cleaning, splitting and shuffling
     * happen in the methods that run afterwards. For example, a row with lvl 3, tod 2 and role 3
     * lands in xTask and is later split into mTask or wTask.
     */
    public void arrUser(){
        for(int i = 0; i < textArrs.size(); i++) {
            if (((TextArr) textArrs.get(i)).getLvl() == 3) {
                if (((TextArr) textArrs.get(i)).getTod() == 1) {
                    if (((TextArr) textArrs.get(i)).getRole() == 1) {
                        mQuest.add(((TextArr) textArrs.get(i)).getText());
                    } else if (((TextArr) textArrs.get(i)).getRole() == 2) {
                        wQuest.add(((TextArr) textArrs.get(i)).getText());
                    } else if (((TextArr) textArrs.get(i)).getRole() == 3) {
                        xQuest.add(((TextArr) textArrs.get(i)).getText());
                    }
                } else {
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
    /**
     * Custom-only counterpart of xTruth, xDare and the per-group methods. It cleans, shuffles and
     * splits the shared lists with the same halves as xDare (upper half to wTask) and xTruth
     * (upper half to mQuest). If the custom rows leave any deck empty, that deck stays empty and
     * startText shows the empty-deck message.
     */
    public void SortXArrs(){
        xTask.removeAll(Collections.singleton(null));
        xTask.removeAll(Collections.singleton(""));
        xTask.removeAll(Collections.singleton("null"));
        Collections.sort(xTask);
        Collections.shuffle(xTask);
        wTask.addAll(xTask.subList(xTask.size() / 2, xTask.size()));
        mTask.addAll(xTask.subList(0, xTask.size() / 2));
        xQuest.removeAll(Collections.singleton(null));
        xQuest.removeAll(Collections.singleton(""));
        xQuest.removeAll(Collections.singleton("null"));
        Collections.sort(xQuest);
        Collections.shuffle(xQuest);
        mQuest.addAll(xQuest.subList(xQuest.size() / 2, xQuest.size()));
        wQuest.addAll(xQuest.subList(0, xQuest.size() / 2));

        // The four decks are cleaned and shuffled here because arrUser appended the custom texts
        // without filtering, and no built-in method runs in this mode to do it.
        mQuest.removeAll(Collections.singleton(null));
        mQuest.removeAll(Collections.singleton(""));
        mQuest.removeAll(Collections.singleton("null"));
        Collections.sort(mQuest);
        Collections.shuffle(mQuest);
        wQuest.removeAll(Collections.singleton(null));
        wQuest.removeAll(Collections.singleton(""));
        wQuest.removeAll(Collections.singleton("null"));
        Collections.sort(wQuest);
        Collections.shuffle(wQuest);
        mTask.removeAll(Collections.singleton(null));
        mTask.removeAll(Collections.singleton(""));
        mTask.removeAll(Collections.singleton("null"));
        Collections.sort(mTask);
        Collections.shuffle(mTask);
        wTask.removeAll(Collections.singleton(null));
        wTask.removeAll(Collections.singleton(""));
        wTask.removeAll(Collections.singleton("null"));
        Collections.sort(wTask);
        Collections.shuffle(wTask);
    }

    public void AnnihilationManTask() {
    }

    public void AnnihilationWomanTask() {
    }

    public void AnnihilationManQuest() {
    }

    public void AnnihilationWomanQuest() {
    }
}
