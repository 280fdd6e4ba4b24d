/*
 * Runs one level of a truth-or-dare party game. On creation it reads the saved player list from
 * JSON, loads user-written prompts from a SQLite table, and fills four displayed prompt lists
 * (questions and tasks, each in an m and a w variant) from string resources, from the stored rows,
 * or from both, depending on a saved setting. Each turn follows a fixed order enforced by enabling
 * and disabling buttons: pick truth or dare, optionally run a countdown for timed dares, then
 * press next to move to another player. After 30 turns the next-level button unlocks, and
 * interstitial ads are offered on leaving and every tenth turn.
 */
package com.game.gametord18.actParty;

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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

@SuppressWarnings("ALL")
public class Party_LVL1 extends AppCompatActivity {

    /**
     * Banner view found in AdsStart; it is made visible from the load callback.
     */
    private AdView mAdView;
    /**
     * Interstitial shown by AdsPage1 when the player leaves through the back button or the system
     * back key.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Interstitial shown by AdsPage2 on every tenth press of next.
     */
    private InterstitialAd mInterstitialAd2;
    /**
     * Block identifiers passed to setBlockId in AdsStart: BLOCK_ID for the banner, BLOCK_back for
     * mInterstitialAd and BLOCK_next for mInterstitialAd2.
     */
    private static final String BLOCK_ID = "R-M-XXXXXX-1";
    private static final String BLOCK_back = "R-M-XXXXXX-5";
    private static final String BLOCK_next = "R-M-XXXXXX-4";

    static SharedPreferences sPref, sPref2; // настройки
    static SharedPreferences Prefs; //игроки
    /**
     * settings holds the stored radio-button id that selects the prompt source, and settingsRand
     * holds the one that selects the turn order; each is 0 when nothing was saved, and 0 is
     * treated like the first option.
     */
    private int settings,settingsRand;
    public ImageButton back;
    public Button next, truth, dare, nextlvl, timerBut;
    public TextView TEXT,timer,textNext;
    public DBHelper2 dbHelper2;
    public Animation anim15,anim05;

    /**
     * Filled once by arrJson; x indexes into it, and NextButt divides by its size, so it is
     * expected to hold at least one player.
     */
    public ArrayList<Player> Players = new ArrayList<>();
    /**
     * The m and w question and task lists are the ones shown, chosen by the current player's role
     * in TruthButt and DareButt; xQuest and xTask are shared pools that are split in half between
     * the matching m and w lists.
     */
    public ArrayList<String> mQuest = new ArrayList<>();
    public ArrayList<String> wQuest = new ArrayList<>();
    public ArrayList<String> wTask= new ArrayList<>();
    public ArrayList<String> mTask= new ArrayList<>();
    public ArrayList<String> xTask= new ArrayList<>();
    public ArrayList<String> xQuest= new ArrayList<>();
    /**
     * Raw list of TextArr rows read by DBstart; because it is untyped, arrUser casts each element
     * back to TextArr.
     */
    public ArrayList textArrs;
    /**
     * Per-list cursors for mQuest, wQuest, mTask and wTask. Each is incremented before it is read,
     * so the first prompt shown from a list is at index 1, and index 0 comes up only after a wrap.
     */
    public int qm, qw, tm, tw;
    /**
     * Index of the current player in Players; x1 counts presses of next that started a turn and
     * drives the level unlock and the ad cadence.
     */
    public int x = 0;
    public int x1 = 0;

    /**
     * Chooses between the start and cancel branches of timerStart; onFinish and timerFinish clear
     * it so the next press starts a countdown again.
     */
    public boolean isTimerStarted = false;

    /**
     * Sixty-second countdown that ticks every second. TimerOne, Timer120 and Timer30 differ only
     * in length, and timerStart picks among them by comparing the text of the timer label.
     */
    final CountDownTimer TimerOne = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the milliseconds, so 59500 ms left shows as 59 and the final
            // tick before onFinish can show 0.
            timer.setText(millisUntilFinished / 1000 + " " + getString(R.string.second));
        }

        @Override
        public void onFinish() {
            // The label is left at "0:00". If timerStart is pressed again, this text matches none
            // of the duration strings, so it falls through to the sixty-second timer.
            timer.setText("0:00");
            // Clearing the flag makes the next press of the timer button start a countdown instead
            // of cancelling one.
            isTimerStarted = false;
        }
    };

    /**
     * Two-minute countdown, armed when searchTimer writes the timer120 string into the label.
     */
    final CountDownTimer Timer120 = new CountDownTimer(120000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            timer.setText(millisUntilFinished / 1000 + " " + getString(R.string.second));
        }

        @Override
        public void onFinish() {
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };

    /**
     * Thirty-second countdown, armed when searchTimer writes the timer30 string into the label.
     */
    final CountDownTimer Timer30 = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            timer.setText(millisUntilFinished / 1000 + " " + getString(R.string.second));
        }

        @Override
        public void onFinish() {
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };


    /**
     * The order of the calls matters. arrJson fills Players before startText reads Players.get(x),
     * addListenerOnButton binds every view that the later steps touch, AnimOnOut loads the
     * animations used by TruthButt and DareButt, and DBstart must run before UserSPref because
     * arrUser reads textArrs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_lvl1);
        sPref = getSharedPreferences("Pref", MODE_PRIVATE); // настрйоки
        sPref2 = getSharedPreferences("Pref2", MODE_PRIVATE); // настрйоки
        Prefs = getSharedPreferences("keyP", MODE_PRIVATE); //игроки
        // getInt returns 0 when the key was never written; UserSPref treats 0 as the standard
        // prompt set, and NextButt treats a 0 in settingsRand as sequential turns.
        settings = sPref.getInt("Pref", 0);
        settingsRand = sPref2.getInt("Pref2", 0);
        arrJson();
        AnimOnOut();
        addListenerOnButton();
        DBstart();
        UserSPref();
        // The timer button stays off until searchTimer finds a timed dare in the shown text.
        timerBut.setEnabled(false);
        startText();
        // Next level stays locked and blank until NextButt calls nextLvl on the 30th turn.
        nextlvl.setEnabled(false);
        nextlvl.setText("");
        nextlvl.setBackgroundResource(R.drawable.fields00);
        AdsStart();

    }

    /**
     * Builds the four displayed lists from the saved source setting. Standard (or unset) uses only
     * resource prompts, radioButton2add mixes user rows with the resources, and radioButton3add
     * uses only user rows. Any other stored value matches no branch and leaves all lists empty,
     * which startText then reports as having no prompts.
     */
    public void UserSPref() {
        if (settings == R.id.radioButton1add || settings == 0) {//если стандарт
            xTruth();
            xDare();
            mTruth();
            wTruth();
            mDare();
            wDare();
        } else if (settings == R.id.radioButton2add) {//если свои
            // arrUser runs first so that user rows with role 3 are already in xQuest and xTask
            // when xTruth and xDare split those pools, and user m and w rows are shuffled along
            // with the resource prompts by mTruth and the other list builders.
            arrUser();
            xTruth();
            xDare();
            mTruth();
            wTruth();
            mDare();
            wDare();
        } else if (settings == R.id.radioButton3add) {//если только свои
            // In this mode no resource strings are added, so SortXArrs has to do the splitting and
            // cleaning that xTruth, xDare, mTruth and the others do in the other modes.
            arrUser();
            SortXArrs();

        }

    }

    /**
     * Shows the first prompt for player 0, or, when any displayed list is empty, locks the truth
     * and dare buttons, shows an explanatory message and relabels next so that NextButt takes the
     * player back to selection.
     */
    public void startText() {
        // The caller passes 2 to open with a dare; when the extra is missing the default of 0
        // opens with a truth.
        Integer tod = getIntent().getIntExtra("tod", 0);
        // This is the same four-list test as the one in NextButt; the two must stay in step, or
        // next would advance turns with nothing to show.
        if(mQuest.size() == 0 ||wQuest.size()==0||mTask.size()==0||wTask.size()==0) {
            truth.setEnabled(false);
            dare.setEnabled(false);
            // nextTrue enables next here because, with the truth and dare buttons locked, next is
            // the only way off this screen.
            nextTrue();
            truth.setBackgroundResource(R.drawable.fields00);
            truth.setText("");
            dare.setBackgroundResource(R.drawable.fields00);
            dare.setText("");
            textNext.setText("");
            TEXT.setText(getResources().getString(R.string.add_null_sise));
            next.setText(getResources().getString(R.string.add_go_fragment));
        }else if (tod == 2) {
            DareButt();
        } else {
            TruthButt();
        }
    }

    /**
     * Configures the 320x50 banner and starts loading it, and preloads both interstitials so they
     * may be ready by the time AdsPage1 or AdsPage2 runs; must run after setContentView because it
     * looks up the banner view.
     */
    public  void AdsStart(){
        mAdView = findViewById(R.id.banner_view);
        mAdView.setBlockId(BLOCK_ID);
        AdSize adSize = AdSize.BANNER_320x50;
        mAdView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is only made visible once an ad has actually loaded.
        mAdView.setAdEventListener(new AdEventListener.SimpleAdEventListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setBlockId(BLOCK_back);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd2 = new InterstitialAd(this);
        mInterstitialAd2.setBlockId(BLOCK_next);
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the leave-screen interstitial only if it has finished loading; otherwise it logs and
     * does nothing, so leaving is never delayed waiting for an ad.
     */
    public void AdsPage1(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Same check-then-show pattern for the every-tenth-turn interstitial.
     */
    public void AdsPage2(){
        if (mInterstitialAd2.isLoaded()) {
            mInterstitialAd2.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }


    /**
     * Reads the player list stored as JSON under "keyP" in the players preferences and appends a
     * fresh Player for each entry, keeping its id, name and role.
     */
    public void arrJson() {
        List<Player> arrList;
        Gson gson = new Gson();
        String json = Prefs.getString("keyP", null);
        // The anonymous TypeToken subclass carries the generic List<Player> type, which Gson needs
        // because a plain List.class would lose the element type to erasure.
        Type arrType = new TypeToken<List<Player>>() {
        }.getType();
        arrList = gson.fromJson(json, arrType);
        Iterator<Player> iterator = arrList.iterator();
        while (iterator.hasNext()) {
            Player player = iterator.next();
            Log.i("player Data", player.id + "-" + player.name + player.role);
            // New Player objects are built from the parsed fields, so Players does not share
            // instances with the parsed list.
            Players.add(new Player(player.id, player.name, player.role));
        }

    }


    /**
     * Unlocks and restyles the next-level button; nothing in this activity locks it again
     * afterwards.
     */
    public void nextLvl() {
        nextlvl.setEnabled(true);
        nextlvl.setText(getResources().getString(R.string.next_lvl));
        nextlvl.setBackgroundResource(R.drawable.buttom_party);
    }
    /**
     * Loads every row of the "textpl" table into textArrs as TextArr objects; the column indexes
     * are looked up by name once, before the loop. An empty table leaves textArrs empty and only
     * logs "0 rows".
     */
    public void DBstart() {
        dbHelper2 = new DBHelper2(Party_LVL1.this);
        textArrs = new ArrayList<TextArr>();
        textArrs.clear();
        // подключаемся к БД
        SQLiteDatabase db = dbHelper2.getWritableDatabase();
        //делаем запрос всех данных из таблицы, получаем Cursor
        Cursor c = db.query("textpl", null, null, null, null, null, null);

        //ставим курсор на первую строку. Если в выборке нет строк, вернется false
        if (c.moveToFirst()) {
            // определяем номера колонок по имени в выборке
            int idColIndex = c.getColumnIndex("_id");
            int textColIndex = c.getColumnIndex("text");
            int roleColIndex = c.getColumnIndex("role");
            int todColIndex = c.getColumnIndex("tod");
            int lvlColIndex = c.getColumnIndex("lvl");
            do {
                // получаем значения по номерам колонок и пишем все в лог
                Log.d("mLog", "ID = " + c.getInt(idColIndex) + ", text = " + c.getString(textColIndex) + ", роль = " +
                        c.getInt(roleColIndex) + ", ToD = " + c.getInt(todColIndex) + ", lvl = " + c.getInt(lvlColIndex));
                // добавляем элемент в массив
                textArrs.add(new TextArr(c.getInt(idColIndex), c.getString(textColIndex), c.getInt(roleColIndex), c.getInt(todColIndex), c.getInt(lvlColIndex)));
                // переход на следующую строку
                // а если следующей нет (текущая - последняя), то false - выходим из цикла
            } while (c.moveToNext());
        } else
            Log.d("mLog", "0 rows");
        // The cursor is closed before the helper so that no open cursor is left on the database
        // being closed.
        c.close();
        dbHelper2.close();

    }

    /**
     * Cancels all three countdowns, because the flag does not record which one is running, then
     * clears the label and disables the timer button. NextButt calls it at the start of each turn
     * and onDestroy calls it on teardown.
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
     * Toggles a countdown. The first press enables next and starts the timer whose duration string
     * is in the label; a second press cancels, restores the duration label and keeps next enabled.
     */
    public void timerStart() {

        // Next becomes available as soon as the player starts the timer, so they are not forced to
        // wait for it to run out.
        nextTrue();
        if (!isTimerStarted) {
            // The label text set by searchTimer picks the timer. Example: a dare matched in the
            // sixty-second group sets timer60, so TimerOne starts; any other text, such as "0:00"
            // after a finished run, also falls to TimerOne.
            if (timer.getText().toString().equals(getString(R.string.timer60))) {
                TimerOne.start();
            } else if (timer.getText().toString().equals(getString(R.string.timer120))) {
                Timer120.start();
            } else if (timer.getText().toString().equals(getString(R.string.timer30))) {
                Timer30.start();
            } else TimerOne.start();

            isTimerStarted = true;
        } else {
            // All three are cancelled, since only the flag, not the timer that was started, is
            // recorded.
            TimerOne.cancel();
            Timer120.cancel();
            Timer30.cancel();
            isTimerStarted = false;
            // The label goes back to the dare's duration, so the next press restarts it.
            searchTimer();
            // searchTimer has just disabled next through nextFalse, so this call has to come after
            // it; without it the player could not move on after stopping the timer.
            nextTrue();
        }
    }

    /**
     * Decides whether the shown dare is timed by checking whether the shown text contains one of
     * the listed task strings. The first match wins, writes a 30, 60 or 120 second duration label,
     * enables the timer button and disables next until timerStart is pressed. With no match
     * nothing changes.
     */
    public void searchTimer() {

        // The test is contains, not equals, because TEXT holds the player's name and ", " in front
        // of the prompt.
        if (TEXT.getText().toString().contains(getString(R.string.zt1o1))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o145))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o175))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o26))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o29))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o93))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        }
        else if (TEXT.getText().toString().contains(getString(R.string.zt1o121))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o168))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o176))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o18))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o195))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o23))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o32))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o58))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o6))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }
        else if (TEXT.getText().toString().contains(getString(R.string.zt1o105))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o17))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o190))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt1o3))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
        }

    }

    /**
     * Loads the two fade-in animations used on the prompt text, the next button and the truth and
     * dare buttons; they must exist before startText runs.
     */
    public void AnimOnOut() {
        anim05 = AnimationUtils.loadAnimation(this, R.anim.fadein);
        anim15 = AnimationUtils.loadAnimation(this, R.anim.fadein2);
    }

    /**
     * Looks up every widget that the other methods use and routes each click to its handler;
     * anything that touches these fields must run after this.
     */
    public void addListenerOnButton() {
        back = findViewById(R.id.backbut);
        next = findViewById(R.id.next);
        dare = findViewById(R.id.but_dare);
        truth = findViewById(R.id.but_reader);
        nextlvl = findViewById(R.id.next_lvl);
        timerBut = findViewById(R.id.timer_start);
        TEXT = findViewById(R.id.text);
        // Lets a long prompt scroll inside the text view instead of being cut off.
        TEXT.setMovementMethod(new ScrollingMovementMethod());
        timer = findViewById(R.id.timer);
        textNext = findViewById(R.id.textNext);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Ends the current turn. If the prompt lists are empty it returns to Party_Select with lv 3;
     * otherwise it stops any timer, re-enables truth and dare, locks next, advances the player
     * index and turn count, triggers the level unlock and ads, and announces whose turn it is.
     */
    public void NextButt(){
        if(mQuest.size() == 0 ||wQuest.size()==0||mTask.size()==0||wTask.size()==0) {
            Intent intent = new Intent(this, Party_Select.class);
            intent.putExtra("lv", 3);
            startActivity(intent);
            finish();
        } else {
            truth.startAnimation(anim15);
            dare.startAnimation(anim15);
            textNext.startAnimation(anim05);
        truth.setEnabled(true);
        dare.setEnabled(true);
        // Stops a countdown left running from the previous dare and disables the timer button
        // until the next dare arms it.
        timerFinish();
        truth.setBackgroundResource(R.drawable.buttom_party);
        truth.setText(getResources().getString(R.string.truth));
        dare.setBackgroundResource(R.drawable.buttom_party);
        dare.setText(getResources().getString(R.string.dare));
        nextFalse();
        TEXT.setText("");
        // Sequential order: with 3 players, x goes 0, 1, 2 and then wraps from 3 back to 0.
        x = x + 1;
        x1 = x1 + 1;
        if (x == Players.size()) {
            x = 0;
        }
        // An equality test, so nextLvl runs only on the 30th turn; the button then stays unlocked
        // for the rest of the activity.
        if (x1 == 30) {
            nextLvl();
        }
            // Asks for the turn interstitial on turns 10, 20, 30 and so on, and only shows it if
            // one has loaded.
            if (x1 % 10 == 0)  {
                AdsPage2();
            }
        // The random index is drawn every turn but is used only when random order is selected; it
        // then overrides the sequential x, and the same player can be chosen twice in a row.
        int index = new Random().nextInt(Players.size());
        if(settingsRand==R.id.radioButton1 || settingsRand==0){}
        else{x = index;}
            // The announcement uses whichever x survived the order choice above, which is also the
            // player TruthButt and DareButt will read.
            textNext.setText(Players.get(x).getName() + getResources().getString(R.string.choice));
    }
    }

    /**
     * Locks and blanks the next button, so the player must first choose truth or dare or start a
     * timer.
     */
    public void nextFalse() {
        next.setEnabled(false);
        next.setText("");
        next.setBackgroundResource(R.drawable.fields00);
    }

    /**
     * Re-enables next with the ready label and active background.
     */
    public void nextTrue() {
        next.setEnabled(true);
        next.setText(getResources().getString(R.string.ready));
        next.setBackgroundResource(R.drawable.buttom_party);
    }

    /**
     * Opens Party_Select with lv set to 1 and closes this level.
     */
    public void nextLvlBut(){
        Intent intent = new Intent(this, Party_Select.class);
        intent.putExtra("lv", 1);
        startActivity(intent);
        finish();
    }
    /**
     * Returns to Party_Select without an lv extra, offers the leave interstitial if it has loaded,
     * and finishes this activity.
     */
    public void BackButt() {
        Intent intent = new Intent(this, Party_Select.class);
        startActivity(intent);
        AdsPage1();
        finish();
    }

    /**
     * Repeats BackButt before calling super, so the system back key also opens Party_Select and
     * offers the same interstitial.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Party_Select.class);
        startActivity(intent);
        AdsPage1();
        finish();
        super.onBackPressed();
    }

    /**
     * Shows a truth prompt for the current player. A player with role 2 draws from mQuest and
     * every other role draws from wQuest; the cursor is incremented and wraps to 0 when it passes
     * the end. Example: with 3 prompts the cursor goes 1, 2, then 3 wraps to 0, then 1.
     */
    public void TruthButt() {
        TEXT.startAnimation(anim05);
        next.startAnimation(anim15);
        // Truth and dare are locked and next is opened, so only one choice is made per turn until
        // NextButt resets them.
        truth.setEnabled(false);
        dare.setEnabled(false);
        nextTrue();
        truth.setBackgroundResource(R.drawable.fields00);
        truth.setText("");
        dare.setBackgroundResource(R.drawable.fields00);
        dare.setText("");
        textNext.setText("");
        if (Players.get(x).getRole() == 2) {
            qm = qm + 1;
            if (qm >= mQuest.size()) {
                qm = 0;
                // The wrap branch displays index 0 right away, so no press is left without a
                // prompt.
                TEXT.setText(Players.get(x).getName() + ", " + mQuest.get(qm));
            } else {
                TEXT.setText(Players.get(x).getName() + ", " + mQuest.get(qm));
                AnnihilationManQuest();
            }
        } else {
            qw = qw + 1;
            if (qw >= wQuest.size()) {
                qw = 0;
                TEXT.setText(Players.get(x).getName() + ", " + wQuest.get(qw));
            } else {
                TEXT.setText(Players.get(x).getName() + ", " + wQuest.get(qw));
                AnnihilationWomanQuest();
            }
        }
    }

    /**
     * Shows a dare prompt for the current player, picking mTask for role 2 and wTask otherwise,
     * with the same pre-increment and wrap as TruthButt, and then lets searchTimer arm a countdown
     * if the dare is timed.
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
        if (Players.get(x).getRole() == 2) {
            tm = tm + 1;
            if (tm >= mTask.size()) {
                tm = 0;
                TEXT.setText(Players.get(x).getName() + ", " + mTask.get(tm));
                // searchTimer reads TEXT, so it must come after setText; placed before it, it
                // would test the previous prompt.
                searchTimer();
            } else {
                TEXT.setText(Players.get(x).getName() + ", " + mTask.get(tm));
                searchTimer();
                AnnihilationManTask();
            }

        } else {
            tw = tw + 1;
            if (tw >= wTask.size()) {
                tw = 0;
                TEXT.setText(Players.get(x).getName() + ", " + wTask.get(tw));
                searchTimer();
            } else {
                TEXT.setText(Players.get(x).getName() + ", " + wTask.get(tw));
                searchTimer();
                AnnihilationWomanTask();
            }
        }
    }

    public void AnnihilationManQuest() {
    }

    public void AnnihilationWomanQuest() {
    }

    public void AnnihilationWomanTask() {
    }

    public void AnnihilationManTask() {
    }

    /**
     * Adds the resource prompts for the m question list, removes every null, empty and literal
     * "null" entry (removeAll drops every occurrence), then sorts and shuffles, leaving a random
     * order.
     */
    public void mTruth() {
        mQuest.add(getResources().getString(R.string.zq1m1));
        mQuest.removeAll(Collections.singleton(null));
        mQuest.removeAll(Collections.singleton(""));
        mQuest.removeAll(Collections.singleton("null"));
        Collections.sort(mQuest);
        Collections.shuffle(mQuest);
    }

    /**
     * Same add, clean, sort and shuffle steps for the w question list.
     */
    public void wTruth() {
        wQuest.add(getResources().getString(R.string.zq1w1));
        wQuest.removeAll(Collections.singleton(null));
        wQuest.removeAll(Collections.singleton(""));
        wQuest.removeAll(Collections.singleton("null"));
        Collections.sort(wQuest);
        Collections.shuffle(wQuest);
    }

    /**
     * Same steps for the m task list, which here takes two resource strings.
     */
    public void mDare() {
        mTask.add(getResources().getString(R.string.zt1m1));
        mTask.add(getResources().getString(R.string.zt1m2));
        mTask.removeAll(Collections.singleton(null));
        mTask.removeAll(Collections.singleton(""));
        mTask.removeAll(Collections.singleton("null"));
        Collections.sort(mTask);
        Collections.shuffle(mTask);
    }

    /**
     * Same steps for the w task list.
     */
    public void wDare() {
        wTask.add(getResources().getString(R.string.zt1w1));
        wTask.removeAll(Collections.singleton(null));
        wTask.removeAll(Collections.singleton(""));
        wTask.removeAll(Collections.singleton("null"));
        Collections.sort(wTask);
        Collections.shuffle(wTask);
    }

    /**
     * Builds the shared question pool from the resource strings on top of any user rows already
     * added by arrUser, cleans and shuffles it, then splits it. With n items, wQuest gets the
     * first n/2 and mQuest the rest; for 241 items that is 120 and 121.
     */
    public void xTruth() {
        xQuest.add(getResources().getString(R.string.zq1o1));
        xQuest.add(getResources().getString(R.string.zq1o2));
        xQuest.add(getResources().getString(R.string.zq1o3));
        xQuest.add(getResources().getString(R.string.zq1o4));
        xQuest.add(getResources().getString(R.string.zq1o5));
        xQuest.add(getResources().getString(R.string.zq1o6));
        xQuest.add(getResources().getString(R.string.zq1o7));
        xQuest.add(getResources().getString(R.string.zq1o8));
        xQuest.add(getResources().getString(R.string.zq1o9));
        xQuest.add(getResources().getString(R.string.zq1o10));
        xQuest.add(getResources().getString(R.string.zq1o11));
        xQuest.add(getResources().getString(R.string.zq1o12));
        xQuest.add(getResources().getString(R.string.zq1o13));
        xQuest.add(getResources().getString(R.string.zq1o14));
        xQuest.add(getResources().getString(R.string.zq1o15));
        xQuest.add(getResources().getString(R.string.zq1o16));
        xQuest.add(getResources().getString(R.string.zq1o17));
        xQuest.add(getResources().getString(R.string.zq1o18));
        xQuest.add(getResources().getString(R.string.zq1o19));
        xQuest.add(getResources().getString(R.string.zq1o20));
        xQuest.add(getResources().getString(R.string.zq1o21));
        xQuest.add(getResources().getString(R.string.zq1o22));
        xQuest.add(getResources().getString(R.string.zq1o23));
        xQuest.add(getResources().getString(R.string.zq1o24));
        xQuest.add(getResources().getString(R.string.zq1o25));
        xQuest.add(getResources().getString(R.string.zq1o26));
        xQuest.add(getResources().getString(R.string.zq1o27));
        xQuest.add(getResources().getString(R.string.zq1o28));
        xQuest.add(getResources().getString(R.string.zq1o29));
        xQuest.add(getResources().getString(R.string.zq1o30));
        xQuest.add(getResources().getString(R.string.zq1o31));
        xQuest.add(getResources().getString(R.string.zq1o32));
        xQuest.add(getResources().getString(R.string.zq1o33));
        xQuest.add(getResources().getString(R.string.zq1o34));
        xQuest.add(getResources().getString(R.string.zq1o35));
        xQuest.add(getResources().getString(R.string.zq1o36));
        xQuest.add(getResources().getString(R.string.zq1o37));
        xQuest.add(getResources().getString(R.string.zq1o38));
        xQuest.add(getResources().getString(R.string.zq1o39));
        xQuest.add(getResources().getString(R.string.zq1o40));
        xQuest.add(getResources().getString(R.string.zq1o41));
        xQuest.add(getResources().getString(R.string.zq1o42));
        xQuest.add(getResources().getString(R.string.zq1o43));
        xQuest.add(getResources().getString(R.string.zq1o44));
        xQuest.add(getResources().getString(R.string.zq1o45));
        xQuest.add(getResources().getString(R.string.zq1o46));
        xQuest.add(getResources().getString(R.string.zq1o47));
        xQuest.add(getResources().getString(R.string.zq1o48));
        xQuest.add(getResources().getString(R.string.zq1o49));
        xQuest.add(getResources().getString(R.string.zq1o50));
        xQuest.add(getResources().getString(R.string.zq1o51));
        xQuest.add(getResources().getString(R.string.zq1o52));
        xQuest.add(getResources().getString(R.string.zq1o53));
        xQuest.add(getResources().getString(R.string.zq1o54));
        xQuest.add(getResources().getString(R.string.zq1o55));
        xQuest.add(getResources().getString(R.string.zq1o56));
        xQuest.add(getResources().getString(R.string.zq1o57));
        xQuest.add(getResources().getString(R.string.zq1o58));
        xQuest.add(getResources().getString(R.string.zq1o59));
        xQuest.add(getResources().getString(R.string.zq1o60));
        xQuest.add(getResources().getString(R.string.zq1o61));
        xQuest.add(getResources().getString(R.string.zq1o62));
        xQuest.add(getResources().getString(R.string.zq1o63));
        xQuest.add(getResources().getString(R.string.zq1o64));
        xQuest.add(getResources().getString(R.string.zq1o65));
        xQuest.add(getResources().getString(R.string.zq1o66));
        xQuest.add(getResources().getString(R.string.zq1o67));
        xQuest.add(getResources().getString(R.string.zq1o68));
        xQuest.add(getResources().getString(R.string.zq1o69));
        xQuest.add(getResources().getString(R.string.zq1o70));
        xQuest.add(getResources().getString(R.string.zq1o71));
        xQuest.add(getResources().getString(R.string.zq1o72));
        xQuest.add(getResources().getString(R.string.zq1o73));
        xQuest.add(getResources().getString(R.string.zq1o74));
        xQuest.add(getResources().getString(R.string.zq1o75));
        xQuest.add(getResources().getString(R.string.zq1o76));
        xQuest.add(getResources().getString(R.string.zq1o77));
        xQuest.add(getResources().getString(R.string.zq1o78));
        xQuest.add(getResources().getString(R.string.zq1o79));
        xQuest.add(getResources().getString(R.string.zq1o80));
        xQuest.add(getResources().getString(R.string.zq1o81));
        xQuest.add(getResources().getString(R.string.zq1o82));
        xQuest.add(getResources().getString(R.string.zq1o83));
        xQuest.add(getResources().getString(R.string.zq1o84));
        xQuest.add(getResources().getString(R.string.zq1o85));
        xQuest.add(getResources().getString(R.string.zq1o86));
        xQuest.add(getResources().getString(R.string.zq1o87));
        xQuest.add(getResources().getString(R.string.zq1o88));
        xQuest.add(getResources().getString(R.string.zq1o89));
        xQuest.add(getResources().getString(R.string.zq1o90));
        xQuest.add(getResources().getString(R.string.zq1o91));
        xQuest.add(getResources().getString(R.string.zq1o92));
        xQuest.add(getResources().getString(R.string.zq1o93));
        xQuest.add(getResources().getString(R.string.zq1o94));
        xQuest.add(getResources().getString(R.string.zq1o95));
        xQuest.add(getResources().getString(R.string.zq1o96));
        xQuest.add(getResources().getString(R.string.zq1o97));
        xQuest.add(getResources().getString(R.string.zq1o98));
        xQuest.add(getResources().getString(R.string.zq1o99));
        xQuest.add(getResources().getString(R.string.zq1o100));
        xQuest.add(getResources().getString(R.string.zq1o101));
        xQuest.add(getResources().getString(R.string.zq1o102));
        xQuest.add(getResources().getString(R.string.zq1o103));
        xQuest.add(getResources().getString(R.string.zq1o104));
        xQuest.add(getResources().getString(R.string.zq1o105));
        xQuest.add(getResources().getString(R.string.zq1o106));
        xQuest.add(getResources().getString(R.string.zq1o107));
        xQuest.add(getResources().getString(R.string.zq1o108));
        xQuest.add(getResources().getString(R.string.zq1o109));
        xQuest.add(getResources().getString(R.string.zq1o110));
        xQuest.add(getResources().getString(R.string.zq1o111));
        xQuest.add(getResources().getString(R.string.zq1o112));
        xQuest.add(getResources().getString(R.string.zq1o113));
        xQuest.add(getResources().getString(R.string.zq1o114));
        xQuest.add(getResources().getString(R.string.zq1o115));
        xQuest.add(getResources().getString(R.string.zq1o116));
        xQuest.add(getResources().getString(R.string.zq1o117));
        xQuest.add(getResources().getString(R.string.zq1o118));
        xQuest.add(getResources().getString(R.string.zq1o119));
        xQuest.add(getResources().getString(R.string.zq1o120));
        xQuest.add(getResources().getString(R.string.zq1o121));
        xQuest.add(getResources().getString(R.string.zq1o122));
        xQuest.add(getResources().getString(R.string.zq1o123));
        xQuest.add(getResources().getString(R.string.zq1o124));
        xQuest.add(getResources().getString(R.string.zq1o125));
        xQuest.add(getResources().getString(R.string.zq1o126));
        xQuest.add(getResources().getString(R.string.zq1o127));
        xQuest.add(getResources().getString(R.string.zq1o128));
        xQuest.add(getResources().getString(R.string.zq1o129));
        xQuest.add(getResources().getString(R.string.zq1o130));
        xQuest.add(getResources().getString(R.string.zq1o131));
        xQuest.add(getResources().getString(R.string.zq1o132));
        xQuest.add(getResources().getString(R.string.zq1o133));
        xQuest.add(getResources().getString(R.string.zq1o134));
        xQuest.add(getResources().getString(R.string.zq1o135));
        xQuest.add(getResources().getString(R.string.zq1o136));
        xQuest.add(getResources().getString(R.string.zq1o137));
        xQuest.add(getResources().getString(R.string.zq1o138));
        xQuest.add(getResources().getString(R.string.zq1o139));
        xQuest.add(getResources().getString(R.string.zq1o140));
        xQuest.add(getResources().getString(R.string.zq1o141));
        xQuest.add(getResources().getString(R.string.zq1o142));
        xQuest.add(getResources().getString(R.string.zq1o143));
        xQuest.add(getResources().getString(R.string.zq1o144));
        xQuest.add(getResources().getString(R.string.zq1o145));
        xQuest.add(getResources().getString(R.string.zq1o146));
        xQuest.add(getResources().getString(R.string.zq1o147));
        xQuest.add(getResources().getString(R.string.zq1o148));
        xQuest.add(getResources().getString(R.string.zq1o149));
        xQuest.add(getResources().getString(R.string.zq1o150));
        xQuest.add(getResources().getString(R.string.zq1o151));
        xQuest.add(getResources().getString(R.string.zq1o152));
        xQuest.add(getResources().getString(R.string.zq1o153));
        xQuest.add(getResources().getString(R.string.zq1o154));
        xQuest.add(getResources().getString(R.string.zq1o155));
        xQuest.add(getResources().getString(R.string.zq1o156));
        xQuest.add(getResources().getString(R.string.zq1o157));
        xQuest.add(getResources().getString(R.string.zq1o158));
        xQuest.add(getResources().getString(R.string.zq1o159));
        xQuest.add(getResources().getString(R.string.zq1o160));
        xQuest.add(getResources().getString(R.string.zq1o161));
        xQuest.add(getResources().getString(R.string.zq1o162));
        xQuest.add(getResources().getString(R.string.zq1o163));
        xQuest.add(getResources().getString(R.string.zq1o164));
        xQuest.add(getResources().getString(R.string.zq1o165));
        xQuest.add(getResources().getString(R.string.zq1o166));
        xQuest.add(getResources().getString(R.string.zq1o167));
        xQuest.add(getResources().getString(R.string.zq1o168));
        xQuest.add(getResources().getString(R.string.zq1o169));
        xQuest.add(getResources().getString(R.string.zq1o170));
        xQuest.add(getResources().getString(R.string.zq1o171));
        xQuest.add(getResources().getString(R.string.zq1o172));
        xQuest.add(getResources().getString(R.string.zq1o173));
        xQuest.add(getResources().getString(R.string.zq1o174));
        xQuest.add(getResources().getString(R.string.zq1o175));
        xQuest.add(getResources().getString(R.string.zq1o176));
        xQuest.add(getResources().getString(R.string.zq1o177));
        xQuest.add(getResources().getString(R.string.zq1o178));
        xQuest.add(getResources().getString(R.string.zq1o179));
        xQuest.add(getResources().getString(R.string.zq1o180));
        xQuest.add(getResources().getString(R.string.zq1o181));
        xQuest.add(getResources().getString(R.string.zq1o182));
        xQuest.add(getResources().getString(R.string.zq1o183));
        xQuest.add(getResources().getString(R.string.zq1o184));
        xQuest.add(getResources().getString(R.string.zq1o185));
        xQuest.add(getResources().getString(R.string.zq1o186));
        xQuest.add(getResources().getString(R.string.zq1o187));
        xQuest.add(getResources().getString(R.string.zq1o188));
        xQuest.add(getResources().getString(R.string.zq1o189));
        xQuest.add(getResources().getString(R.string.zq1o190));
        xQuest.add(getResources().getString(R.string.zq1o191));
        xQuest.add(getResources().getString(R.string.zq1o192));
        xQuest.add(getResources().getString(R.string.zq1o193));
        xQuest.add(getResources().getString(R.string.zq1o194));
        xQuest.add(getResources().getString(R.string.zq1o195));
        xQuest.add(getResources().getString(R.string.zq1o196));
        xQuest.add(getResources().getString(R.string.zq1o197));
        xQuest.add(getResources().getString(R.string.zq1o198));
        xQuest.add(getResources().getString(R.string.zq1o199));
        xQuest.add(getResources().getString(R.string.zq1o200));
        xQuest.add(getResources().getString(R.string.zq1o201));
        xQuest.add(getResources().getString(R.string.zq1o202));
        xQuest.add(getResources().getString(R.string.zq1o203));
        xQuest.add(getResources().getString(R.string.zq1o204));
        xQuest.add(getResources().getString(R.string.zq1o205));
        xQuest.add(getResources().getString(R.string.zq1o206));
        xQuest.add(getResources().getString(R.string.zq1o207));
        xQuest.add(getResources().getString(R.string.zq1o208));
        xQuest.add(getResources().getString(R.string.zq1o209));
        xQuest.add(getResources().getString(R.string.zq1o210));
        xQuest.add(getResources().getString(R.string.zq1o211));
        xQuest.add(getResources().getString(R.string.zq1o212));
        xQuest.add(getResources().getString(R.string.zq1o213));
        xQuest.add(getResources().getString(R.string.zq1o214));
        xQuest.add(getResources().getString(R.string.zq1o215));
        xQuest.add(getResources().getString(R.string.zq1o216));
        xQuest.add(getResources().getString(R.string.zq1o217));
        xQuest.add(getResources().getString(R.string.zq1o218));
        xQuest.add(getResources().getString(R.string.zq1o219));
        xQuest.add(getResources().getString(R.string.zq1o220));
        xQuest.add(getResources().getString(R.string.zq1o221));
        xQuest.add(getResources().getString(R.string.zq1o222));
        xQuest.add(getResources().getString(R.string.zq1o223));
        xQuest.add(getResources().getString(R.string.zq1o224));
        xQuest.add(getResources().getString(R.string.zq1o225));
        xQuest.add(getResources().getString(R.string.zq1o226));
        xQuest.add(getResources().getString(R.string.zq1o227));
        xQuest.add(getResources().getString(R.string.zq1o228));
        xQuest.add(getResources().getString(R.string.zq1o229));
        xQuest.add(getResources().getString(R.string.zq1o230));
        xQuest.add(getResources().getString(R.string.zq1o231));
        xQuest.add(getResources().getString(R.string.zq1o232));
        xQuest.add(getResources().getString(R.string.zq1o233));
        xQuest.add(getResources().getString(R.string.zq1o234));
        xQuest.add(getResources().getString(R.string.zq1o235));
        xQuest.add(getResources().getString(R.string.zq1o236));
        xQuest.add(getResources().getString(R.string.zq1o237));
        xQuest.add(getResources().getString(R.string.zq1o238));
        xQuest.add(getResources().getString(R.string.zq1o239));
        xQuest.add(getResources().getString(R.string.zq1o240));
        xQuest.add(getResources().getString(R.string.zq1o241));
        // Removes every null, empty or literal "null" entry before the split, so missing text does
        // not land in either half.
        xQuest.removeAll(Collections.singleton(null));
        xQuest.removeAll(Collections.singleton(""));
        xQuest.removeAll(Collections.singleton("null"));
        Collections.sort(xQuest);
        Collections.shuffle(xQuest);
        // addAll copies the elements out of the subList views, so later changes to xQuest do not
        // change mQuest or wQuest.
        mQuest.addAll(xQuest.subList(xQuest.size()/2,xQuest.size()));
        wQuest.addAll(xQuest.subList(0, xQuest.size()/2));

    }

    /**
     * Builds the shared task pool the same way as xTruth, but the halves go the other way: mTask
     * gets the first n/2 and wTask the rest. With the 196 resource strings and no user rows each
     * gets 98; with an odd count, wTask gets the extra one.
     */
    public void xDare() {
        xTask.add(getResources().getString(R.string.zt1o1));
        xTask.add(getResources().getString(R.string.zt1o2));
        xTask.add(getResources().getString(R.string.zt1o3));
        xTask.add(getResources().getString(R.string.zt1o4));
        xTask.add(getResources().getString(R.string.zt1o5));
        xTask.add(getResources().getString(R.string.zt1o6));
        xTask.add(getResources().getString(R.string.zt1o7));
        xTask.add(getResources().getString(R.string.zt1o8));
        xTask.add(getResources().getString(R.string.zt1o9));
        xTask.add(getResources().getString(R.string.zt1o10));
        xTask.add(getResources().getString(R.string.zt1o11));
        xTask.add(getResources().getString(R.string.zt1o12));
        xTask.add(getResources().getString(R.string.zt1o13));
        xTask.add(getResources().getString(R.string.zt1o14));
        xTask.add(getResources().getString(R.string.zt1o15));
        xTask.add(getResources().getString(R.string.zt1o16));
        xTask.add(getResources().getString(R.string.zt1o17));
        xTask.add(getResources().getString(R.string.zt1o18));
        xTask.add(getResources().getString(R.string.zt1o19));
        xTask.add(getResources().getString(R.string.zt1o20));
        xTask.add(getResources().getString(R.string.zt1o21));
        xTask.add(getResources().getString(R.string.zt1o22));
        xTask.add(getResources().getString(R.string.zt1o23));
        xTask.add(getResources().getString(R.string.zt1o24));
        xTask.add(getResources().getString(R.string.zt1o25));
        xTask.add(getResources().getString(R.string.zt1o26));
        xTask.add(getResources().getString(R.string.zt1o27));
        xTask.add(getResources().getString(R.string.zt1o28));
        xTask.add(getResources().getString(R.string.zt1o29));
        xTask.add(getResources().getString(R.string.zt1o30));
        xTask.add(getResources().getString(R.string.zt1o31));
        xTask.add(getResources().getString(R.string.zt1o32));
        xTask.add(getResources().getString(R.string.zt1o33));
        xTask.add(getResources().getString(R.string.zt1o34));
        xTask.add(getResources().getString(R.string.zt1o35));
        xTask.add(getResources().getString(R.string.zt1o36));
        xTask.add(getResources().getString(R.string.zt1o37));
        xTask.add(getResources().getString(R.string.zt1o38));
        xTask.add(getResources().getString(R.string.zt1o39));
        xTask.add(getResources().getString(R.string.zt1o40));
        xTask.add(getResources().getString(R.string.zt1o41));
        xTask.add(getResources().getString(R.string.zt1o42));
        xTask.add(getResources().getString(R.string.zt1o43));
        xTask.add(getResources().getString(R.string.zt1o44));
        xTask.add(getResources().getString(R.string.zt1o45));
        xTask.add(getResources().getString(R.string.zt1o46));
        xTask.add(getResources().getString(R.string.zt1o47));
        xTask.add(getResources().getString(R.string.zt1o48));
        xTask.add(getResources().getString(R.string.zt1o49));
        xTask.add(getResources().getString(R.string.zt1o50));
        xTask.add(getResources().getString(R.string.zt1o51));
        xTask.add(getResources().getString(R.string.zt1o52));
        xTask.add(getResources().getString(R.string.zt1o53));
        xTask.add(getResources().getString(R.string.zt1o54));
        xTask.add(getResources().getString(R.string.zt1o55));
        xTask.add(getResources().getString(R.string.zt1o56));
        xTask.add(getResources().getString(R.string.zt1o57));
        xTask.add(getResources().getString(R.string.zt1o58));
        xTask.add(getResources().getString(R.string.zt1o59));
        xTask.add(getResources().getString(R.string.zt1o60));
        xTask.add(getResources().getString(R.string.zt1o61));
        xTask.add(getResources().getString(R.string.zt1o62));
        xTask.add(getResources().getString(R.string.zt1o63));
        xTask.add(getResources().getString(R.string.zt1o64));
        xTask.add(getResources().getString(R.string.zt1o65));
        xTask.add(getResources().getString(R.string.zt1o66));
        xTask.add(getResources().getString(R.string.zt1o67));
        xTask.add(getResources().getString(R.string.zt1o68));
        xTask.add(getResources().getString(R.string.zt1o69));
        xTask.add(getResources().getString(R.string.zt1o70));
        xTask.add(getResources().getString(R.string.zt1o71));
        xTask.add(getResources().getString(R.string.zt1o72));
        xTask.add(getResources().getString(R.string.zt1o73));
        xTask.add(getResources().getString(R.string.zt1o74));
        xTask.add(getResources().getString(R.string.zt1o75));
        xTask.add(getResources().getString(R.string.zt1o76));
        xTask.add(getResources().getString(R.string.zt1o77));
        xTask.add(getResources().getString(R.string.zt1o78));
        xTask.add(getResources().getString(R.string.zt1o79));
        xTask.add(getResources().getString(R.string.zt1o80));
        xTask.add(getResources().getString(R.string.zt1o81));
        xTask.add(getResources().getString(R.string.zt1o82));
        xTask.add(getResources().getString(R.string.zt1o83));
        xTask.add(getResources().getString(R.string.zt1o84));
        xTask.add(getResources().getString(R.string.zt1o85));
        xTask.add(getResources().getString(R.string.zt1o86));
        xTask.add(getResources().getString(R.string.zt1o87));
        xTask.add(getResources().getString(R.string.zt1o88));
        xTask.add(getResources().getString(R.string.zt1o89));
        xTask.add(getResources().getString(R.string.zt1o90));
        xTask.add(getResources().getString(R.string.zt1o91));
        xTask.add(getResources().getString(R.string.zt1o92));
        xTask.add(getResources().getString(R.string.zt1o93));
        xTask.add(getResources().getString(R.string.zt1o94));
        xTask.add(getResources().getString(R.string.zt1o95));
        xTask.add(getResources().getString(R.string.zt1o96));
        xTask.add(getResources().getString(R.string.zt1o97));
        xTask.add(getResources().getString(R.string.zt1o98));
        xTask.add(getResources().getString(R.string.zt1o99));
        xTask.add(getResources().getString(R.string.zt1o100));
        xTask.add(getResources().getString(R.string.zt1o101));
        xTask.add(getResources().getString(R.string.zt1o102));
        xTask.add(getResources().getString(R.string.zt1o103));
        xTask.add(getResources().getString(R.string.zt1o104));
        xTask.add(getResources().getString(R.string.zt1o105));
        xTask.add(getResources().getString(R.string.zt1o106));
        xTask.add(getResources().getString(R.string.zt1o107));
        xTask.add(getResources().getString(R.string.zt1o108));
        xTask.add(getResources().getString(R.string.zt1o109));
        xTask.add(getResources().getString(R.string.zt1o110));
        xTask.add(getResources().getString(R.string.zt1o111));
        xTask.add(getResources().getString(R.string.zt1o112));
        xTask.add(getResources().getString(R.string.zt1o113));
        xTask.add(getResources().getString(R.string.zt1o114));
        xTask.add(getResources().getString(R.string.zt1o115));
        xTask.add(getResources().getString(R.string.zt1o116));
        xTask.add(getResources().getString(R.string.zt1o117));
        xTask.add(getResources().getString(R.string.zt1o118));
        xTask.add(getResources().getString(R.string.zt1o119));
        xTask.add(getResources().getString(R.string.zt1o120));
        xTask.add(getResources().getString(R.string.zt1o121));
        xTask.add(getResources().getString(R.string.zt1o122));
        xTask.add(getResources().getString(R.string.zt1o123));
        xTask.add(getResources().getString(R.string.zt1o124));
        xTask.add(getResources().getString(R.string.zt1o125));
        xTask.add(getResources().getString(R.string.zt1o126));
        xTask.add(getResources().getString(R.string.zt1o127));
        xTask.add(getResources().getString(R.string.zt1o128));
        xTask.add(getResources().getString(R.string.zt1o129));
        xTask.add(getResources().getString(R.string.zt1o130));
        xTask.add(getResources().getString(R.string.zt1o131));
        xTask.add(getResources().getString(R.string.zt1o132));
        xTask.add(getResources().getString(R.string.zt1o133));
        xTask.add(getResources().getString(R.string.zt1o134));
        xTask.add(getResources().getString(R.string.zt1o135));
        xTask.add(getResources().getString(R.string.zt1o136));
        xTask.add(getResources().getString(R.string.zt1o137));
        xTask.add(getResources().getString(R.string.zt1o138));
        xTask.add(getResources().getString(R.string.zt1o139));
        xTask.add(getResources().getString(R.string.zt1o140));
        xTask.add(getResources().getString(R.string.zt1o141));
        xTask.add(getResources().getString(R.string.zt1o142));
        xTask.add(getResources().getString(R.string.zt1o143));
        xTask.add(getResources().getString(R.string.zt1o144));
        xTask.add(getResources().getString(R.string.zt1o145));
        xTask.add(getResources().getString(R.string.zt1o146));
        xTask.add(getResources().getString(R.string.zt1o147));
        xTask.add(getResources().getString(R.string.zt1o148));
        xTask.add(getResources().getString(R.string.zt1o149));
        xTask.add(getResources().getString(R.string.zt1o150));
        xTask.add(getResources().getString(R.string.zt1o151));
        xTask.add(getResources().getString(R.string.zt1o152));
        xTask.add(getResources().getString(R.string.zt1o153));
        xTask.add(getResources().getString(R.string.zt1o154));
        xTask.add(getResources().getString(R.string.zt1o155));
        xTask.add(getResources().getString(R.string.zt1o156));
        xTask.add(getResources().getString(R.string.zt1o157));
        xTask.add(getResources().getString(R.string.zt1o158));
        xTask.add(getResources().getString(R.string.zt1o159));
        xTask.add(getResources().getString(R.string.zt1o160));
        xTask.add(getResources().getString(R.string.zt1o161));
        xTask.add(getResources().getString(R.string.zt1o162));
        xTask.add(getResources().getString(R.string.zt1o163));
        xTask.add(getResources().getString(R.string.zt1o164));
        xTask.add(getResources().getString(R.string.zt1o165));
        xTask.add(getResources().getString(R.string.zt1o166));
        xTask.add(getResources().getString(R.string.zt1o167));
        xTask.add(getResources().getString(R.string.zt1o168));
        xTask.add(getResources().getString(R.string.zt1o169));
        xTask.add(getResources().getString(R.string.zt1o170));
        xTask.add(getResources().getString(R.string.zt1o171));
        xTask.add(getResources().getString(R.string.zt1o173));
        xTask.add(getResources().getString(R.string.zt1o174));
        xTask.add(getResources().getString(R.string.zt1o175));
        xTask.add(getResources().getString(R.string.zt1o176));
        xTask.add(getResources().getString(R.string.zt1o177));
        xTask.add(getResources().getString(R.string.zt1o178));
        xTask.add(getResources().getString(R.string.zt1o179));
        xTask.add(getResources().getString(R.string.zt1o180));
        xTask.add(getResources().getString(R.string.zt1o181));
        xTask.add(getResources().getString(R.string.zt1o182));
        xTask.add(getResources().getString(R.string.zt1o183));
        xTask.add(getResources().getString(R.string.zt1o184));
        xTask.add(getResources().getString(R.string.zt1o185));
        xTask.add(getResources().getString(R.string.zt1o186));
        xTask.add(getResources().getString(R.string.zt1o187));
        xTask.add(getResources().getString(R.string.zt1o188));
        xTask.add(getResources().getString(R.string.zt1o189));
        xTask.add(getResources().getString(R.string.zt1o190));
        xTask.add(getResources().getString(R.string.zt1o191));
        xTask.add(getResources().getString(R.string.zt1o192));
        xTask.add(getResources().getString(R.string.zt1o193));
        xTask.add(getResources().getString(R.string.zt1o194));
        xTask.add(getResources().getString(R.string.zt1o195));
        xTask.add(getResources().getString(R.string.zt1o196));
        xTask.add(getResources().getString(R.string.zt1o197));
        xTask.removeAll(Collections.singleton(null));
        xTask.removeAll(Collections.singleton(""));
        xTask.removeAll(Collections.singleton("null"));
        Collections.sort(xTask);
        Collections.shuffle(xTask);
        wTask.addAll(xTask.subList(xTask.size()/2, xTask.size()));
        mTask.addAll(xTask.subList(0,xTask.size()/2));
    }

    /**
     * Used only in the user-rows-only mode. It splits xTask and xQuest exactly as xDare and xTruth
     * do, then cleans, sorts and shuffles each of the four displayed lists, which hold only rows
     * taken from arrUser.
     */
    public void SortXArrs() {
        xTask.removeAll(Collections.singleton(null));
        xTask.removeAll(Collections.singleton(""));
        xTask.removeAll(Collections.singleton("null"));
        Collections.sort(xTask);
        Collections.shuffle(xTask);
        // As in xDare, the upper half of the tasks goes to wTask and the lower half to mTask; this
        // is the reverse of the question split a few lines below.
        wTask.addAll(xTask.subList(xTask.size()/2, xTask.size()));
        mTask.addAll(xTask.subList(0, xTask.size()/2));
        xQuest.removeAll(Collections.singleton(null));
        xQuest.removeAll(Collections.singleton(""));
        xQuest.removeAll(Collections.singleton("null"));
        Collections.sort(xQuest);
        Collections.shuffle(xQuest);
        mQuest.addAll(xQuest.subList(xQuest.size()/2,xQuest.size()));
        wQuest.addAll(xQuest.subList(0, xQuest.size()/2));
        // The m and w lists are cleaned here because in this mode they hold direct user rows that
        // never passed through mTruth and the other list builders.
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

    /**
     * Sorts the stored rows into the prompt lists. Only rows with lvl 1 are used; tod 1 sends a
     * row to the question lists and any other tod to the task lists; role 1, 2 and 3 select the m,
     * w and shared x list, and rows with any other role are skipped.
     */
    public void arrUser() {
        for (int i = 0; i < textArrs.size(); i++) {
            // Each read casts back to TextArr because textArrs is declared as a raw ArrayList.
            if (((TextArr) textArrs.get(i)).getLvl() == 1) {
                if (((TextArr) textArrs.get(i)).getTod() == 1) {
                    if (((TextArr) textArrs.get(i)).getRole() == 1) {
                        mQuest.add((((TextArr) textArrs.get(i)).getText()));
                    } else if (((TextArr) textArrs.get(i)).getRole() == 2) {
                        wQuest.add((((TextArr) textArrs.get(i)).getText()));
                    } else if (((TextArr) textArrs.get(i)).getRole() == 3) {
                        xQuest.add((((TextArr) textArrs.get(i)).getText()));
                    }

                } else {
                    if (((TextArr) textArrs.get(i)).getRole() == 1) {
                        mTask.add((((TextArr) textArrs.get(i)).getText()));
                    } else if (((TextArr) textArrs.get(i)).getRole() == 2) {
                        wTask.add((((TextArr) textArrs.get(i)).getText()));
                    } else if (((TextArr) textArrs.get(i)).getRole() == 3) {
                        xTask.add((((TextArr) textArrs.get(i)).getText()));
                    }

                }
            }

        }
    }

}
