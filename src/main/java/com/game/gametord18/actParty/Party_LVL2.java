/*
 * Runs one level of a truth-or-dare party game on a single screen, handing turns to players read
 * from preferences. onCreate binds the views and loads the players, the database rows and the
 * animations. It then fills four prompt lists from string resources, database rows or both,
 * depending on a saved mode, and shows the first prompt. Each press of Next moves to another
 * player, in order or at random, and Truth or Dare shows the next prompt from the list that
 * matches that player's role. DareButt may arm one of three countdown timers when the prompt
 * contains a known phrase. Fields x, x1 and the four list cursors carry game state between these
 * handlers, and exits go back to Party_Select with an lv extra.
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
 * All game state lives in instance fields that the click handlers read and change. onCreate
 * rebuilds that state from preferences, the database table and string resources each time the
 * activity is created.
 */
public class Party_LVL2 extends AppCompatActivity {
    /**
     * Created and closed inside DBstart. No other method here opens the database.
     */
    public DBHelper2 dbHelper2;
    /**
     * Raw list of TextArr objects, cast on each read, holding every row of table textpl. Filtering
     * by level happens later in arrUser, not here.
     */
    public ArrayList textArrs;    
    /**
     * Raw list of Player objects filled by arrJson. Index x picks the current player, and a player
     * whose role is 2 draws from mQuest and mTask while any other role draws from wQuest and
     * wTask.
     */
    public ArrayList Players = new ArrayList();
    /**
     * Preference key under which rewSave stores "yes" and revLoad reads it back.
     */
    public String REV = "11";
    /**
     * Keeps the value "33" unless revLoad runs. searchReview fires only when this equals "", that
     * is, when revLoad ran and found no saved flag.
     */
    public String revYes = "33";
    /**
     * Truth prompts. mQuest serves role-2 players and wQuest serves every other role.
     */
    public ArrayList<String> mQuest = new ArrayList<String>();
    public ArrayList<String> wQuest = new ArrayList<String>();
    /**
     * Dare prompts, with the same role split as the truth lists: mTask for role 2 and wTask for
     * all other roles.
     */
    public ArrayList<String> wTask = new ArrayList<String>();
    public ArrayList<String> mTask = new ArrayList<String>();
    /**
     * Shared pools. xTruth, xDare or SortXArrs split each pool into two halves and append one half
     * to each role-specific list, so the x lists themselves are never drawn from directly.
     */
    public ArrayList<String> xTask = new ArrayList<String>();
    public ArrayList<String> xQuest = new ArrayList<String>();
    /**
     * Read cursors into wQuest, mQuest, wTask and mTask. Each is incremented before use, so the
     * first prompt drawn is at index 1, and it wraps to 0 once it reaches the list size.
     */
    public int qw;
    public int qm;
    public int tw;
    public int tm;
    /**
     * Index into Players of the player whose turn it is. It starts at 0, so the first prompt in
     * startText goes to the first saved player.
     */
    public int x = 0;
    /**
     * Count of successful Next presses. It drives the interstitial every tenth turn, the
     * next-level unlock at 30 turns and the review prompt after 15 turns.
     */
    public int x1 = 0;
    /**
     * Set to 1 once the review prompt has been shown, so it appears at most once per activity
     * instance.
     */
    public int xRev = 0;
    /**
     * Counter read from the "Pref_rev" file. revLoad consults saved review state only when this is
     * a multiple of 3, and no method in this class writes it.
     */
    public int rev_set;
    /**
     * True between the start of a countdown and either its finish or its cancellation. timerStart
     * uses it to decide whether a press starts or stops the timer.
     */
    public boolean isTimerStarted = false;
    public TextView textNext;
    public TextView TEXT;
    public Button next, dare, truth, nextlvl, timerBut, review2;
    public TextView timer;
    public ImageButton back;
    public Animation anim05, anim15;
    /**
     * Content mode, stored as a radio button id, or 0 if never saved. UserSPref switches on it to
     * choose between resource texts, database texts or both.
     */
    private int settings;
    /**
     * Player-order mode, also a radio button id. NextButt treats 0 and radioButton1 as in-order
     * turns and any other value as random turns.
     */
    private int settingsRand;
    /**
     * These static fields are reassigned in onCreate and in the review methods on every use, so
     * none of them carries data between activity instances.
     */
    static SharedPreferences sPref2;
    static SharedPreferences sPref_rev_count;
    static SharedPreferences sPref;
    static SharedPreferences sPrefRev;
    static SharedPreferences Prefs;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    /**
     * Ad unit ids: one for the banner, one for the interstitial shown on leaving, and one for the
     * interstitial shown every tenth turn.
     */
    private static final String BLOCK_ID = "YOUR_BANNER_BLOCK_ID";
    private static final String BLOCK_back = "YOUR_BACK_BLOCK_ID";
    private static final String BLOCK_next = "YOUR_NEXT_BLOCK_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_lvl2);

        // Both files store their value under a key equal to the file name, and getInt falls back
        // to 0 when nothing was saved. UserSPref and NextButt both handle 0 explicitly.
        sPref = getSharedPreferences("Pref",Context.MODE_PRIVATE);
        sPref2 = getSharedPreferences("Pref2",Context.MODE_PRIVATE);
        settings = sPref.getInt("Pref",0);
        settingsRand = sPref2.getInt("Pref2",0);
        // This file holds the JSON list of players that arrJson parses.
        Prefs = getSharedPreferences("keyP", Context.MODE_PRIVATE);
        sPref_rev_count = getSharedPreferences("Pref_rev", MODE_PRIVATE);
        rev_set = sPref_rev_count.getInt("Pref_rev", 0);
        // The order of these calls matters. arrUser reads textArrs filled by DBstart, and the
        // first TruthButt or DareButt call inside startText reads Players, the bound views and
        // both animations. So arrJson, addListenerOnButton, DBstart and AnimOnOut must all run
        // before UserSPref and startText.
        arrJson();
        addListenerOnButton();
        DBstart();
        AnimOnOut();
        UserSPref();
        // The review button stays disabled until searchReview enables it, and NextButt disables it
        // again on the next turn.
        review2.setEnabled(false);
        review2.setBackgroundResource(R.drawable.fields00);
        // The timer button stays disabled until searchTimer finds a timed dare.
        timerBut.setEnabled(false);
        startText();
        // The next-level button stays blank and disabled until NextButt has counted 30 turns.
        nextlvl.setEnabled(false);
        nextlvl.setText("");
        nextlvl.setBackgroundResource(R.drawable.fields00);
        // revLoad can run after the first prompt because x1 is still 0 at that point, so the first
        // searchReview call can't pass its x1 > 15 test whatever revYes holds.
        revLoad();
        // Ads are requested last. The interstitials are shown only later, from the back, exit and
        // Next handlers.
        AdsStart();

    }

    /**
     * Fills the four role lists according to the content mode. In each branch the x methods run
     * before the m and w methods, so the final shuffle in mTruth, wTruth, mDare and wDare mixes
     * each list's half of the shared pool with its role-specific texts. A mode value not listed
     * here leaves every list empty, and startText then shows the empty-content message.
     */
    public void UserSPref(){
        switch (settings) {
            case (0):
            // Mode 0, meaning never set, is handled like the first radio option: only the built-in
            // string resources are used.
            case (R.id.radioButton1add): {
                xTruth();
                xDare();
                mTruth();
                wTruth();
                mDare();
                wDare();
            }
            break;
            // Mixed mode. arrUser first adds the level-2 database rows, so database texts of role
            // 3 join the resource pools before xTruth and xDare split them.
            case (R.id.radioButton2add): {
                arrUser();
                xTruth();
                xDare();
                mTruth();
                wTruth();
                mDare();
                wDare();
            }
            break;
            // Database-only mode. No resource strings are added, and SortXArrs does the splitting
            // and filtering that the resource methods would otherwise do.
            case (R.id.radioButton3add): {
                arrUser();
                SortXArrs();
            }
        }
    }
    /**
     * Shows the opening prompt when every role list has content. Otherwise it turns the screen
     * into a message with a single button that leaves the level.
     */
    public void startText(){
        Intent intent = getIntent();
        // The caller's "tod" extra picks the first prompt type: 2 opens with a dare, and any other
        // value, including a missing extra that reads as 0, opens with a truth.
        Integer tod = intent.getIntExtra("tod", 0);
        // All four role lists must be non-empty because the first prompt may come from any of
        // them. The x pools aren't checked, since their content has already been moved into these
        // lists.
        if (mQuest.size()!=0 && wQuest.size()!=0 && mTask.size()!=0 && wTask.size()!=0) {
            if (tod == 2) {
                DareButt();
            } else {
                TruthButt();
            }
        }else {
            truth.setEnabled(false);
            dare.setEnabled(false);
            nextTrue();
            truth.setBackgroundResource(R.drawable.fields00);
            truth.setText("");
            dare.setBackgroundResource(R.drawable.fields00);
            dare.setText("");
            textNext.setText("");
            TEXT.setText(getResources().getString(R.string.add_null_sise));
            next.setText(getResources().getString(R.string.add_go_fragment)); }
    }
    /**
     * Sets up one banner and two interstitials. Each interstitial is requested once here and shown
     * later by AdsPage1 or AdsPage2.
     */
    public void AdsStart() {
        mAdView = findViewById(R.id.banner_view);
        mAdView.setBlockId(BLOCK_ID);
        mAdView.setAdSize(AdSize.BANNER_320x50);
        final AdRequest request = new AdRequest.Builder().build();
        // The banner view is made visible only in onAdLoaded, so a failed load leaves it in
        // whatever state the layout gives it.
        mAdView.setAdEventListener(new AdEventListener.SimpleAdEventListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
        mAdView.loadAd(request);
        //Back
        mInterstitialAd = new InterstitialAd(this);
        // Two separate interstitials are kept: mInterstitialAd for leaving the screen and
        // mInterstitialAd2 for the tenth-turn break. Showing one doesn't consume the other.
        mInterstitialAd.setBlockId(BLOCK_back);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        //Next
        mInterstitialAd2 = new InterstitialAd(this);
        mInterstitialAd2.setBlockId(BLOCK_next);
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the leaving interstitial only if it has finished loading. Otherwise it just logs, so
     * navigation never waits for an ad.
     */
    public void AdsPage1() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
    /**
     * Same check for the every-tenth-turn interstitial that NextButt calls.
     */
    public void AdsPage2() {
        if (mInterstitialAd2.isLoaded()) {
            mInterstitialAd2.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
    /**
     * Rebuilds Players from the JSON stored under key "keyP" in the "keyP" preferences file. It
     * requires that value to hold a JSON array of Player objects.
     */
    public void arrJson(){
        Gson gson = new Gson();
        String json = Prefs.getString("keyP", null);
        // The TypeToken carries the full generic type List<Player> to Gson. Without it, type
        // erasure would leave Gson unable to tell which class to build for each array element.
        ArrayList<Player> saved = gson.fromJson(json, new TypeToken<List<Player>>(){}.getType());

        for (Player player : saved) {
            Log.i("player Data", player.id + "-" + player.name + player.role);
            // Each parsed player is re-created through the Player constructor from its id, name
            // and role before it goes into Players.
            Players.add(new Player(player.id, player.name, player.role));
        }
    }

    /**
     * Unlocks the next-level button. NextButt calls this when the turn counter reaches 30.
     */
    public void nextLvl(){
        nextlvl.setEnabled(true);
        nextlvl.setText(getResources().getString(R.string.next_lvl));
        nextlvl.setBackgroundResource(R.drawable.buttom_party);
    }

    /**
     * Loads every row of table "textpl" into textArrs as TextArr objects. Level, role and "tod"
     * filtering is left to arrUser.
     */
    public void DBstart() {
        dbHelper2 = new DBHelper2(this);
        textArrs = new ArrayList();
        String textArray = "textpl";
        textArrs.clear();
        SQLiteDatabase db = dbHelper2.getWritableDatabase();
        // The query has no selection and no ordering, so rows come back in whatever order SQLite
        // returns them. That order doesn't matter because every list is shuffled later.
        Cursor c = db.query(textArray, null, null, null, null, null, null);

        if (c.moveToFirst()) {
            // Column indexes are looked up once before the loop rather than on each row.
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
                                ", ToD = " + c.getInt(todColIndex) +
                                ", lvl = " + c.getInt(lvlColIndex));
                // Every row is kept, whatever its level. getString returns null for an SQL NULL
                // text, and the later removeAll calls drop such entries.
                textArrs.add(new TextArr(c.getInt(idColIndex),
                        c.getString(textColIndex),
                        c.getInt(roleColIndex),
                        c.getInt(todColIndex),
                        c.getInt(lvlColIndex)));

            } while (c.moveToNext());
        } else
            Log.d("mLog", "0 rows");
        // The cursor and the database are closed after the loop.
        c.close();
        dbHelper2.close();
    }

    /**
     * Stops all three countdowns, since the code doesn't track which one is running, and resets
     * the timer label, the flag and the button. NextButt calls this at the start of each turn and
     * onDestroy calls it on teardown.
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
     * Toggles the countdown for the current timed dare. Pressing the button once starts the timer
     * that matches the label set by searchTimer, and pressing it again cancels it.
     */
    public void timerStart(){
        // This runs first in both branches, so any press of the timer button re-enables Next,
        // which searchTimer had disabled.
        nextTrue();
        if (isTimerStarted == false) {
            // The label is compared by exact string equality with the resource text. A cancel
            // puts the dare's label back; "0:00" after a finished countdown falls back to the
            // 60-second timer.
            if (timer.getText().toString().equals(getString(R.string.timer60))) {
                TimerOne.start();
            }else if (timer.getText().toString().equals(getString(R.string.timer120))){
                Timer120.start();
            }else if (timer.getText().toString().equals(getString(R.string.timer30))){
                Timer30.start();
            }else{
                TimerOne.start();
            }

            isTimerStarted = true;
        } else {
            TimerOne.cancel();
            Timer120.cancel();
            Timer30.cancel();
            isTimerStarted = false;
            // searchTimer puts the dare's duration label back from TEXT and calls nextFalse for a
            // matched dare. The nextTrue that follows undoes that, so Next stays usable after a
            // cancel.
            searchTimer();
            nextTrue();
        }
    }

    /**
     * 60-second countdown ticking every second. The label shows whole seconds truncated: 45,500 ms
     * remaining displays as 45. When it finishes, the label becomes "0:00" and the flag clears,
     * but the button stays enabled, so another press starts the 60-second timer again.
     */
    final CountDownTimer TimerOne = new CountDownTimer(60*1000, 1000) {
        public void onTick(long millisUntilFinished) {
            timer.setText(millisUntilFinished / 1000 + " " + getString(R.string.second));
        }
        public void onFinish() {
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };
    /**
     * 120-second countdown with the same tick label and finish behaviour as TimerOne.
     */
    final CountDownTimer Timer120 = new CountDownTimer(120*1000, 1000) {
        public void onTick(long millisUntilFinished) {
            timer.setText(millisUntilFinished / 1000 +" " + getString(R.string.second));
        }
        public void onFinish() {
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };
    /**
     * 30-second countdown with the same tick label and finish behaviour as TimerOne.
     */
    final CountDownTimer Timer30 = new CountDownTimer(30*1000, 1000) {
        public void onTick(long millisUntilFinished) {
            timer.setText( millisUntilFinished / 1000 + " " + getString(R.string.second));
        }
        public void onFinish() {
            timer.setText("0:00");
            isTimerStarted = false;
        }
    };

    /**
     * Loads the two fade animations. anim05 is played on the prompt text and the next-player line,
     * and anim15 on the buttons.
     */
    public void AnimOnOut(){
        anim05 = AnimationUtils.loadAnimation(this,R.anim.fadein);
        anim15 = AnimationUtils.loadAnimation(this,R.anim.fadein2);
    }
    /**
     * Records that the review button was pressed. getPreferences uses a file private to this
     * activity class, so only this activity's revLoad reads the flag.
     */
    void rewSave() {
        sPrefRev = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPrefRev.edit();
        // commit writes synchronously, so the flag is stored before the store page is opened.
        ed.putString(REV, "yes");
        ed.commit();
    }
    /**
     * Reads the saved review flag only when rev_set is a multiple of 3. For example, with rev_set
     * 3 and no saved flag, revYes becomes "" and a review prompt is possible. With rev_set 4,
     * revYes stays "33" and the prompt never appears in this activity instance.
     */
    void revLoad() {
        if(rev_set %3 == 0){
            sPrefRev = getPreferences(MODE_PRIVATE);
            revYes = sPrefRev.getString(REV, "");
        }
    }
    /**
     * Shows the one-time review prompt on a dare turn. It requires more than 15 Next presses (the
     * 16th turn at the earliest), no saved flag loaded by revLoad, and no earlier prompt in this
     * instance.
     */
    public void searchReview(){
        if(x1 > 15 && revYes.equals("") && xRev==0)
        {
            xRev= 1;
            // This replaces the dare text just written by DareButt. The searchTimer call that
            // follows in DareButt therefore examines this prompt rather than the dare.
            TEXT.setText(((Player) Players.get(x)).getName()+ ", " + getResources().getString(R.string.revievtext));
            review2.setEnabled(true);
            review2.setBackgroundResource(R.drawable.buttom_party_rev);
            review2.setText(getString(R.string.revBut));
        }
    }
    /**
     * Binds every view and attaches the click handlers. It must run before any other method
     * touches a view field, because those fields stay null until this point.
     */
    public void addListenerOnButton() {
        back = findViewById(R.id.backbut);
        next = findViewById(R.id.next);
        review2 = findViewById(R.id.review2);
        dare = findViewById(R.id.but_dare);
        truth = findViewById(R.id.but_reader);
        nextlvl = findViewById(R.id.next_lvl);
        timerBut = findViewById(R.id.timer_start);
        TEXT = findViewById(R.id.text);
        // Lets long prompt texts scroll inside the view instead of being cut off.
        TEXT.setMovementMethod(new ScrollingMovementMethod());
        timer = findViewById(R.id.timer);
        textNext = findViewById(R.id.textNext);

        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BackButt();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NextButt();
            }
        });

        dare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DareButt();
            }
        });

        truth.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TruthButt();
            }
        });

        nextlvl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                nextLvlBut();
            }
        });

        timerBut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                timerStart();
            }
        });

        // The flag is saved before the store page opens, so once revLoad next reads it on a later
        // visit, searchReview won't fire again.
        review2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                rewSave();
                // Opens this app's details page in the store through an ACTION_VIEW intent. This
                // activity isn't finished, so returning brings the player back to the same turn.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.game.gametord18"));
                startActivity(rateIntent);

            };
        });
    }

    /**
     * Starts a new turn. It resets the choice buttons, stops any timer, advances the player index
     * and the turn counter, and names the next player. When a role list is empty, it leaves the
     * level instead.
     */
    public void NextButt() {
        // This repeats the non-empty check from startText, so the empty-content screen's button
        // takes the exit branch below.
        if (mQuest.size()!=0 && wQuest.size()!=0 && mTask.size()!=0 && wTask.size()!=0) {
            truth.startAnimation(anim15);
            dare.startAnimation(anim15);
            textNext.startAnimation(anim05);
            truth.setEnabled(true);
            dare.setEnabled(true);
            review2.setEnabled(false);
            review2.setBackgroundResource(R.drawable.fields00);
            review2.setText("");
            // Stops a countdown left running from the previous dare and disables its button, so a
            // dare without a timer phrase leaves the timer unusable.
            timerFinish();
            truth.setBackgroundResource(R.drawable.buttom_party);
            truth.setText(getResources().getString(R.string.truth));
            dare.setBackgroundResource(R.drawable.buttom_party);
            dare.setText(getResources().getString(R.string.dare));
            // Next stays disabled until the player picks truth or dare, both of which call
            // nextTrue.
            nextFalse();
            TEXT.setText("");
            // Advances in order and wraps. With 3 players and x at 2, x becomes 3, equals the size
            // and resets to 0. x1 is never reset, so it keeps counting every turn.
            x++;
            x1++;
            if (x == Players.size()) {
                x = 0;
            }
            // Shows the turn-break interstitial on turns 10, 20, 30 and so on.
            if ( x1 % 10==0){
                AdsPage2();
            }
            // The next-level button unlocks exactly on turn 30 and stays unlocked, since nothing
            // after onCreate disables it again.
            if (x1 == 30){
                nextLvl();
            }

            // A random index is drawn on every turn but used only in random mode. nextInt requires
            // at least one player in Players.
            Random rand = new Random();
            int z = rand.nextInt(Players.size());
            // Order mode 0 or radioButton1 keeps the in-order index computed above. Any other
            // saved value replaces it with z, so the same player may get consecutive turns.
            switch (settingsRand) {
                case (R.id.radioButton1):
                case (0):
                    break;
                default: {
                    x = z;
                }
            }
            textNext.setText(((Player) Players.get(x)).getName() + getResources().getString(R.string.choice));
        }else {
            // Exit used when there is no content: it returns to Party_Select with lv 3 and closes
            // this screen.
            Intent intent = new Intent(this, Party_Select.class);
            intent.putExtra("lv", 3);
            startActivity(intent);
            finish();
        }
    }

    /**
     * nextFalse blanks and disables Next while a choice or a timed dare is pending, and nextTrue
     * restores it with the ready label.
     */
    public void nextFalse(){
        next.setEnabled(false);
        next.setText("");
        next.setBackgroundResource(R.drawable.fields00);
    }
    public void nextTrue(){
        next.setEnabled(true);
        next.setText(getResources().getString(R.string.ready));
        next.setBackgroundResource(R.drawable.buttom_party);
    }
    /**
     * Leaves for Party_Select with lv 2. The button only works after 30 turns.
     */
    public void nextLvlBut(){
        Intent intent = new Intent(this, Party_Select.class);
        intent.putExtra("lv", 2);
        startActivity(intent);
        finish();
    }

    /**
     * Leaves for Party_Select with lv 1 and then shows the leaving interstitial if it has loaded.
     */
    public void BackButt(){
        Intent intent = new Intent(this, Party_Select.class);
        intent.putExtra("lv", 1);
        startActivity(intent);
        AdsPage1();
        finish();
    }

    /**
     * The system back key also opens Party_Select, but without an lv extra, so that screen reads
     * its default for that key.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Party_Select.class));
        AdsPage1();
        finish();
        super.onBackPressed();
    }

    /**
     * Shows a truth prompt for the current player and locks both choice buttons until the next
     * turn. Role 2 reads mQuest through cursor qm, and any other role reads wQuest through qw.
     */
    public void TruthButt(){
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
        // Trace with a three-item list and the cursor at 0: successive calls show index 1, then 2,
        // then the cursor reaches 3, wraps to 0 and shows index 0, then 1 again.
        if (((Player) Players.get(x)).getRole() == 2) {
            qm++;
            if (qm >= mQuest.size()) {
                qm = 0;
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + mQuest.get(qm));
            } else{
                TEXT.setText(((Player) Players.get(x)).getName() +   ", " + mQuest.get(qm));
                AnnihilationManQuest();
            }
        } else {
            qw++;
            if (qw >= wQuest.size()) {
                qw = 0;
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + wQuest.get(qw));
            } else {
                TEXT.setText(((Player) Players.get(x)).getName()+
                        ", " + wQuest.get(qw));
                AnnihilationWomanQuest();

            }
        }
    }

    /**
     * Shows a dare prompt for the current player with the same role split and cursor wrap as
     * TruthButt, using tm and tw. Every branch then calls searchReview and searchTimer in that
     * order, so a review prompt can replace the dare before the timer check reads the text.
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
        // Role 2 draws from mTask, and every other role value draws from wTask.
        if (((Player) Players.get(x)).getRole() == 2) {
            tm++;
            if (tm >= mTask.size()) {
                tm = 0;
                TEXT.setText(((Player) Players.get(x)).getName() +
                        ", " + mTask.get(tm));
                searchReview();
                searchTimer();
            } else {
                TEXT.setText(((Player) Players.get(x)).getName() +
                        ", " + mTask.get(tm));
                searchReview();
                searchTimer();
                AnnihilationManTask();
            }
        } else {
            tw++;
            if (tw >= wTask.size()) {
                tw = 0;
                TEXT.setText(((Player) Players.get(x)).getName() +
                        ", " + wTask.get(tw));
                searchReview();
                searchTimer();
            } else {
                TEXT.setText(((Player) Players.get(x)).getName() +
                        ", " + wTask.get(tw));
                searchReview();
                searchTimer();
                AnnihilationWomanTask();
            }

        }
    }

    public void AnnihilationManTask(){
    }
    public void AnnihilationManQuest(){
    }
    public void AnnihilationWomanTask(){
    }
    public void AnnihilationWomanQuest(){
    }
    /**
     * Decides whether the text in TEXT is a timed dare by checking, in order, for thirteen
     * resource phrases. The first match wins: three phrases give 30 seconds, seven give 60 and
     * three give 120. Because the check uses contains, the player's name prefixed to the prompt
     * doesn't prevent a match.
     */
    public void searchTimer() {
        if (TEXT.getText().toString().contains(getString(R.string.zt2o155))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            // Disabling Next makes the player go through the timer button, since the nextTrue in
            // timerStart is what brings Next back.
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt2o61))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt2o76))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt2o111))) {
            // From here down to the next group the phrases set the 60-second label, which
            // timerStart maps to TimerOne.
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt2o126))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt2o157))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt2o226))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }
        else if (TEXT.getText().toString().contains(getString(R.string.zt2o43))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt2o58))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt2o97))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt2o109))) {
            // The last three phrases set the 120-second label. If no phrase matches, the timer
            // button keeps the disabled state that NextButt's timerFinish left.
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
        }
        else if (TEXT.getText().toString().contains(getString(R.string.zt2o183))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
        }else if (TEXT.getText().toString().contains(getString(R.string.zt2o52))) {
            timerBut.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
        }
    }


    /**
     * Appends the fixed role-2 truth texts to mQuest, after any database rows and any half of the
     * shared pool already there. It then filters and reshuffles the whole list.
     */
    public void mTruth(){
        //мужиков
        mQuest.add(getResources().getString(R.string.zq2m1));
        mQuest.add(getResources().getString(R.string.zq2m2));

        // removeAll with a singleton removes every occurrence of that value, not just the first.
        // These three calls drop null, empty and literal "null" entries, which can come from
        // database rows.
        mQuest.removeAll(Collections.singleton(null));
        mQuest.removeAll(Collections.singleton(""));
        mQuest.removeAll(Collections.singleton("null"));
        Collections.sort(mQuest);
        Collections.shuffle(mQuest);
    }

    /**
     * Appends the fixed truth texts for non-role-2 players to wQuest, then filters and reshuffles
     * the whole list in the same way as mTruth.
     */
    public void wTruth(){
        //женщин
        wQuest.add(getResources().getString(R.string.zq2w1));
        wQuest.add(getResources().getString(R.string.zq2w2));
        wQuest.add(getResources().getString(R.string.zq2w3));
        wQuest.add(getResources().getString(R.string.zq2w4));

        wQuest.removeAll(Collections.singleton(null));
        wQuest.removeAll(Collections.singleton(""));
        wQuest.removeAll(Collections.singleton("null"));
        Collections.sort(wQuest);
        Collections.shuffle(wQuest);
    }

    /**
     * Appends the fixed role-2 dare texts to mTask, then filters and reshuffles the whole list.
     */
    public void mDare(){
        //мужиков
        mTask.add(getResources().getString(R.string.zt2m1));
        mTask.add(getResources().getString(R.string.zt2m2));

        mTask.removeAll(Collections.singleton(null));
        mTask.removeAll(Collections.singleton(""));
        mTask.removeAll(Collections.singleton("null"));
        Collections.sort(mTask);
        Collections.shuffle(mTask);
    }
    /**
     * Appends the fixed dare texts for non-role-2 players to wTask, then filters and reshuffles
     * the whole list.
     */
    public void wDare(){
        //женщин
        wTask.add(getResources().getString(R.string.zt2w1));
        wTask.add(getResources().getString(R.string.zt2w2));
        wTask.add(getResources().getString(R.string.zt2w3));
        wTask.add(getResources().getString(R.string.zt2w4));
        wTask.add(getResources().getString(R.string.zt2w5));

        wTask.removeAll(Collections.singleton(null));
        wTask.removeAll(Collections.singleton(""));
        wTask.removeAll(Collections.singleton("null"));
        Collections.sort(wTask);
        Collections.shuffle(wTask);
    }

    /**
     * Builds the shared truth pool from resource strings, adds them to any database rows already
     * in xQuest, and splits the result between the two role lists.
     */
    public void xTruth(){
        //другие
        xQuest.add(getResources().getString(R.string.zq2o1));
        xQuest.add(getResources().getString(R.string.zq2o2));
        xQuest.add(getResources().getString(R.string.zq2o3));
        xQuest.add(getResources().getString(R.string.zq2o4));
        xQuest.add(getResources().getString(R.string.zq2o5));
        xQuest.add(getResources().getString(R.string.zq2o6));
        xQuest.add(getResources().getString(R.string.zq2o7));
        xQuest.add(getResources().getString(R.string.zq2o8));
        xQuest.add(getResources().getString(R.string.zq2o9));
        xQuest.add(getResources().getString(R.string.zq2o10));
        xQuest.add(getResources().getString(R.string.zq2o11));
        xQuest.add(getResources().getString(R.string.zq2o12));
        xQuest.add(getResources().getString(R.string.zq2o13));
        xQuest.add(getResources().getString(R.string.zq2o14));
        xQuest.add(getResources().getString(R.string.zq2o15));
        xQuest.add(getResources().getString(R.string.zq2o16));
        xQuest.add(getResources().getString(R.string.zq2o17));
        xQuest.add(getResources().getString(R.string.zq2o18));
        xQuest.add(getResources().getString(R.string.zq2o19));
        xQuest.add(getResources().getString(R.string.zq2o20));
        xQuest.add(getResources().getString(R.string.zq2o21));
        xQuest.add(getResources().getString(R.string.zq2o22));
        xQuest.add(getResources().getString(R.string.zq2o23));
        xQuest.add(getResources().getString(R.string.zq2o24));
        xQuest.add(getResources().getString(R.string.zq2o25));
        xQuest.add(getResources().getString(R.string.zq2o26));
        xQuest.add(getResources().getString(R.string.zq2o27));
        xQuest.add(getResources().getString(R.string.zq2o28));
        xQuest.add(getResources().getString(R.string.zq2o29));
        xQuest.add(getResources().getString(R.string.zq2o30));
        xQuest.add(getResources().getString(R.string.zq2o31));
        xQuest.add(getResources().getString(R.string.zq2o32));
        xQuest.add(getResources().getString(R.string.zq2o33));
        xQuest.add(getResources().getString(R.string.zq2o34));
        xQuest.add(getResources().getString(R.string.zq2o35));
        xQuest.add(getResources().getString(R.string.zq2o36));
        xQuest.add(getResources().getString(R.string.zq2o37));
        xQuest.add(getResources().getString(R.string.zq2o38));
        xQuest.add(getResources().getString(R.string.zq2o39));
        xQuest.add(getResources().getString(R.string.zq2o40));
        xQuest.add(getResources().getString(R.string.zq2o41));
        xQuest.add(getResources().getString(R.string.zq2o42));
        xQuest.add(getResources().getString(R.string.zq2o43));
        xQuest.add(getResources().getString(R.string.zq2o44));
        xQuest.add(getResources().getString(R.string.zq2o45));
        xQuest.add(getResources().getString(R.string.zq2o46));
        xQuest.add(getResources().getString(R.string.zq2o47));
        xQuest.add(getResources().getString(R.string.zq2o48));
        xQuest.add(getResources().getString(R.string.zq2o49));
        xQuest.add(getResources().getString(R.string.zq2o50));
        xQuest.add(getResources().getString(R.string.zq2o51));
        xQuest.add(getResources().getString(R.string.zq2o52));
        xQuest.add(getResources().getString(R.string.zq2o53));
        xQuest.add(getResources().getString(R.string.zq2o54));
        xQuest.add(getResources().getString(R.string.zq2o55));
        xQuest.add(getResources().getString(R.string.zq2o56));
        xQuest.add(getResources().getString(R.string.zq2o57));
        xQuest.add(getResources().getString(R.string.zq2o58));
        xQuest.add(getResources().getString(R.string.zq2o59));
        xQuest.add(getResources().getString(R.string.zq2o60));
        xQuest.add(getResources().getString(R.string.zq2o61));
        xQuest.add(getResources().getString(R.string.zq2o62));
        xQuest.add(getResources().getString(R.string.zq2o63));
        xQuest.add(getResources().getString(R.string.zq2o64));
        xQuest.add(getResources().getString(R.string.zq2o65));
        xQuest.add(getResources().getString(R.string.zq2o66));
        xQuest.add(getResources().getString(R.string.zq2o67));
        xQuest.add(getResources().getString(R.string.zq2o68));
        xQuest.add(getResources().getString(R.string.zq2o69));
        xQuest.add(getResources().getString(R.string.zq2o70));
        xQuest.add(getResources().getString(R.string.zq2o71));
        xQuest.add(getResources().getString(R.string.zq2o72));
        xQuest.add(getResources().getString(R.string.zq2o73));
        xQuest.add(getResources().getString(R.string.zq2o74));
        xQuest.add(getResources().getString(R.string.zq2o75));
        xQuest.add(getResources().getString(R.string.zq2o76));
        xQuest.add(getResources().getString(R.string.zq2o77));
        xQuest.add(getResources().getString(R.string.zq2o78));
        xQuest.add(getResources().getString(R.string.zq2o79));
        xQuest.add(getResources().getString(R.string.zq2o80));
        xQuest.add(getResources().getString(R.string.zq2o81));
        xQuest.add(getResources().getString(R.string.zq2o82));
        xQuest.add(getResources().getString(R.string.zq2o83));
        xQuest.add(getResources().getString(R.string.zq2o84));
        xQuest.add(getResources().getString(R.string.zq2o85));
        xQuest.add(getResources().getString(R.string.zq2o86));
        xQuest.add(getResources().getString(R.string.zq2o87));
        xQuest.add(getResources().getString(R.string.zq2o88));
        xQuest.add(getResources().getString(R.string.zq2o89));
        xQuest.add(getResources().getString(R.string.zq2o90));
        xQuest.add(getResources().getString(R.string.zq2o91));
        xQuest.add(getResources().getString(R.string.zq2o92));
        xQuest.add(getResources().getString(R.string.zq2o93));
        xQuest.add(getResources().getString(R.string.zq2o94));
        xQuest.add(getResources().getString(R.string.zq2o95));
        xQuest.add(getResources().getString(R.string.zq2o96));
        xQuest.add(getResources().getString(R.string.zq2o97));
        xQuest.add(getResources().getString(R.string.zq2o98));
        xQuest.add(getResources().getString(R.string.zq2o99));
        xQuest.add(getResources().getString(R.string.zq2o100));
        xQuest.add(getResources().getString(R.string.zq2o101));
        xQuest.add(getResources().getString(R.string.zq2o102));
        xQuest.add(getResources().getString(R.string.zq2o103));
        xQuest.add(getResources().getString(R.string.zq2o104));
        xQuest.add(getResources().getString(R.string.zq2o105));
        xQuest.add(getResources().getString(R.string.zq2o106));
        xQuest.add(getResources().getString(R.string.zq2o107));
        xQuest.add(getResources().getString(R.string.zq2o108));
        xQuest.add(getResources().getString(R.string.zq2o109));
        xQuest.add(getResources().getString(R.string.zq2o110));
        xQuest.add(getResources().getString(R.string.zq2o111));
        xQuest.add(getResources().getString(R.string.zq2o112));
        xQuest.add(getResources().getString(R.string.zq2o113));
        xQuest.add(getResources().getString(R.string.zq2o114));
        xQuest.add(getResources().getString(R.string.zq2o115));
        xQuest.add(getResources().getString(R.string.zq2o116));
        xQuest.add(getResources().getString(R.string.zq2o117));
        xQuest.add(getResources().getString(R.string.zq2o118));
        xQuest.add(getResources().getString(R.string.zq2o119));
        xQuest.add(getResources().getString(R.string.zq2o120));
        xQuest.add(getResources().getString(R.string.zq2o121));
        xQuest.add(getResources().getString(R.string.zq2o122));
        xQuest.add(getResources().getString(R.string.zq2o123));
        xQuest.add(getResources().getString(R.string.zq2o124));
        xQuest.add(getResources().getString(R.string.zq2o125));
        xQuest.add(getResources().getString(R.string.zq2o126));
        xQuest.add(getResources().getString(R.string.zq2o127));
        xQuest.add(getResources().getString(R.string.zq2o128));
        xQuest.add(getResources().getString(R.string.zq2o129));
        xQuest.add(getResources().getString(R.string.zq2o130));
        xQuest.add(getResources().getString(R.string.zq2o131));
        xQuest.add(getResources().getString(R.string.zq2o132));
        xQuest.add(getResources().getString(R.string.zq2o133));
        xQuest.add(getResources().getString(R.string.zq2o134));
        xQuest.add(getResources().getString(R.string.zq2o135));
        xQuest.add(getResources().getString(R.string.zq2o136));
        xQuest.add(getResources().getString(R.string.zq2o137));
        xQuest.add(getResources().getString(R.string.zq2o138));
        xQuest.add(getResources().getString(R.string.zq2o139));
        xQuest.add(getResources().getString(R.string.zq2o140));
        xQuest.add(getResources().getString(R.string.zq2o141));
        xQuest.add(getResources().getString(R.string.zq2o142));
        xQuest.add(getResources().getString(R.string.zq2o143));
        xQuest.add(getResources().getString(R.string.zq2o144));
        xQuest.add(getResources().getString(R.string.zq2o145));
        xQuest.add(getResources().getString(R.string.zq2o146));
        xQuest.add(getResources().getString(R.string.zq2o147));
        xQuest.add(getResources().getString(R.string.zq2o148));
        xQuest.add(getResources().getString(R.string.zq2o149));
        xQuest.add(getResources().getString(R.string.zq2o150));
        xQuest.add(getResources().getString(R.string.zq2o151));
        xQuest.add(getResources().getString(R.string.zq2o152));
        xQuest.add(getResources().getString(R.string.zq2o153));
        xQuest.add(getResources().getString(R.string.zq2o154));
        xQuest.add(getResources().getString(R.string.zq2o155));
        xQuest.add(getResources().getString(R.string.zq2o156));
        xQuest.add(getResources().getString(R.string.zq2o157));
        xQuest.add(getResources().getString(R.string.zq2o158));
        xQuest.add(getResources().getString(R.string.zq2o159));
        xQuest.add(getResources().getString(R.string.zq2o160));
        xQuest.add(getResources().getString(R.string.zq2o161));
        xQuest.add(getResources().getString(R.string.zq2o162));
        xQuest.add(getResources().getString(R.string.zq2o163));
        xQuest.add(getResources().getString(R.string.zq2o164));
        xQuest.add(getResources().getString(R.string.zq2o165));
        xQuest.add(getResources().getString(R.string.zq2o166));
        xQuest.add(getResources().getString(R.string.zq2o167));
        xQuest.add(getResources().getString(R.string.zq2o168));
        xQuest.add(getResources().getString(R.string.zq2o169));
        xQuest.add(getResources().getString(R.string.zq2o170));
        xQuest.add(getResources().getString(R.string.zq2o171));
        xQuest.add(getResources().getString(R.string.zq2o172));
        xQuest.add(getResources().getString(R.string.zq2o173));
        xQuest.add(getResources().getString(R.string.zq2o174));
        xQuest.add(getResources().getString(R.string.zq2o175));
        xQuest.add(getResources().getString(R.string.zq2o176));
        xQuest.add(getResources().getString(R.string.zq2o177));
        xQuest.add(getResources().getString(R.string.zq2o178));
        xQuest.add(getResources().getString(R.string.zq2o179));
        xQuest.add(getResources().getString(R.string.zq2o180));
        xQuest.add(getResources().getString(R.string.zq2o181));
        xQuest.add(getResources().getString(R.string.zq2o182));
        xQuest.add(getResources().getString(R.string.zq2o183));
        xQuest.add(getResources().getString(R.string.zq2o184));
        xQuest.add(getResources().getString(R.string.zq2o185));
        xQuest.add(getResources().getString(R.string.zq2o186));
        xQuest.add(getResources().getString(R.string.zq2o187));
        xQuest.add(getResources().getString(R.string.zq2o188));
        xQuest.add(getResources().getString(R.string.zq2o189));
        xQuest.add(getResources().getString(R.string.zq2o190));
        xQuest.add(getResources().getString(R.string.zq2o191));
        xQuest.add(getResources().getString(R.string.zq2o192));
        xQuest.add(getResources().getString(R.string.zq2o193));
        xQuest.add(getResources().getString(R.string.zq2o194));
        xQuest.add(getResources().getString(R.string.zq2o195));
        xQuest.add(getResources().getString(R.string.zq2o196));
        xQuest.add(getResources().getString(R.string.zq2o197));
        xQuest.add(getResources().getString(R.string.zq2o198));
        xQuest.add(getResources().getString(R.string.zq2o199));
        xQuest.add(getResources().getString(R.string.zq2o200));
        xQuest.add(getResources().getString(R.string.zq2o201));
        xQuest.add(getResources().getString(R.string.zq2o202));
        xQuest.add(getResources().getString(R.string.zq2o203));
        xQuest.add(getResources().getString(R.string.zq2o204));
        xQuest.add(getResources().getString(R.string.zq2o205));
        xQuest.add(getResources().getString(R.string.zq2o206));
        xQuest.add(getResources().getString(R.string.zq2o207));
        xQuest.add(getResources().getString(R.string.zq2o208));
        xQuest.add(getResources().getString(R.string.zq2o209));
        xQuest.add(getResources().getString(R.string.zq2o210));
        xQuest.add(getResources().getString(R.string.zq2o211));
        xQuest.add(getResources().getString(R.string.zq2o212));
        xQuest.add(getResources().getString(R.string.zq2o213));
        xQuest.add(getResources().getString(R.string.zq2o214));
        xQuest.add(getResources().getString(R.string.zq2o215));
        xQuest.add(getResources().getString(R.string.zq2o216));
        xQuest.add(getResources().getString(R.string.zq2o217));
        xQuest.add(getResources().getString(R.string.zq2o218));
        xQuest.add(getResources().getString(R.string.zq2o219));
        xQuest.add(getResources().getString(R.string.zq2o220));
        xQuest.add(getResources().getString(R.string.zq2o221));
        xQuest.add(getResources().getString(R.string.zq2o222));
        xQuest.add(getResources().getString(R.string.zq2o223));
        xQuest.add(getResources().getString(R.string.zq2o224));
        xQuest.add(getResources().getString(R.string.zq2o225));
        xQuest.add(getResources().getString(R.string.zq2o226));
        xQuest.add(getResources().getString(R.string.zq2o227));
        xQuest.add(getResources().getString(R.string.zq2o228));
        xQuest.add(getResources().getString(R.string.zq2o229));
        xQuest.add(getResources().getString(R.string.zq2o230));
        xQuest.add(getResources().getString(R.string.zq2o231));
        xQuest.add(getResources().getString(R.string.zq2o232));
        xQuest.add(getResources().getString(R.string.zq2o233));
        xQuest.add(getResources().getString(R.string.zq2o234));
        xQuest.add(getResources().getString(R.string.zq2o235));
        xQuest.add(getResources().getString(R.string.zq2o236));
        xQuest.add(getResources().getString(R.string.zq2o237));
        xQuest.add(getResources().getString(R.string.zq2o238));
        xQuest.add(getResources().getString(R.string.zq2o239));
        xQuest.add(getResources().getString(R.string.zq2o240));
        xQuest.add(getResources().getString(R.string.zq2o241));
        xQuest.add(getResources().getString(R.string.zq2o242));
        xQuest.add(getResources().getString(R.string.zq2o243));
        xQuest.add(getResources().getString(R.string.zq2o244));
        xQuest.add(getResources().getString(R.string.zq2o245));
        xQuest.add(getResources().getString(R.string.zq2o246));
        xQuest.add(getResources().getString(R.string.zq2o247));
        xQuest.add(getResources().getString(R.string.zq2o248));
        xQuest.add(getResources().getString(R.string.zq2o249));
        xQuest.add(getResources().getString(R.string.zq2o250));
        xQuest.add(getResources().getString(R.string.zq2o251));
        xQuest.add(getResources().getString(R.string.zq2o252));
        xQuest.add(getResources().getString(R.string.zq2o253));
        xQuest.add(getResources().getString(R.string.zq2o254));
        xQuest.add(getResources().getString(R.string.zq2o255));
        xQuest.add(getResources().getString(R.string.zq2o256));
        xQuest.add(getResources().getString(R.string.zq2o257));
        xQuest.add(getResources().getString(R.string.zq2o258));
        xQuest.add(getResources().getString(R.string.zq2o259));
        xQuest.add(getResources().getString(R.string.zq2o260));
        xQuest.add(getResources().getString(R.string.zq2o261));
        xQuest.add(getResources().getString(R.string.zq2o262));
        xQuest.add(getResources().getString(R.string.zq2o263));
        xQuest.add(getResources().getString(R.string.zq2o264));
        xQuest.add(getResources().getString(R.string.zq2o265));
        xQuest.add(getResources().getString(R.string.zq2o266));
        xQuest.add(getResources().getString(R.string.zq2o267));
        xQuest.add(getResources().getString(R.string.zq2o268));
        xQuest.add(getResources().getString(R.string.zq2o269));
        xQuest.add(getResources().getString(R.string.zq2o270));
        xQuest.add(getResources().getString(R.string.zq2o271));
        xQuest.add(getResources().getString(R.string.zq2o272));
        xQuest.add(getResources().getString(R.string.zq2o273));
        xQuest.add(getResources().getString(R.string.zq2o274));
        xQuest.add(getResources().getString(R.string.zq2o275));
        // Filtering happens before the split, so both halves are counted from real texts only.
        xQuest.removeAll(Collections.singleton(null));
        xQuest.removeAll(Collections.singleton(""));
        xQuest.removeAll(Collections.singleton("null"));
        Collections.sort(xQuest);
        Collections.shuffle(xQuest);
        // The upper half goes to mQuest and the lower half to wQuest. With 275 non-blank entries,
        // size/2 is 137, so mQuest receives indices 137 to 274 (138 texts) and wQuest receives 0
        // to 136 (137 texts). xQuest itself keeps everything.
        mQuest.addAll(xQuest.subList(xQuest.size()/2, xQuest.size()));
        wQuest.addAll(xQuest.subList(0, xQuest.size()/2));

    }
    /**
     * Builds the shared dare pool from resource strings, adds them to any database rows already in
     * xTask, and splits the result between the two role lists.
     */
    public void xDare(){
        //остальные
        xTask.add(getResources().getString(R.string.zt2o1));
        xTask.add(getResources().getString(R.string.zt2o2));
        xTask.add(getResources().getString(R.string.zt2o3));
        xTask.add(getResources().getString(R.string.zt2o4));
        xTask.add(getResources().getString(R.string.zt2o5));
        xTask.add(getResources().getString(R.string.zt2o6));
        xTask.add(getResources().getString(R.string.zt2o7));
        xTask.add(getResources().getString(R.string.zt2o8));
        xTask.add(getResources().getString(R.string.zt2o9));
        xTask.add(getResources().getString(R.string.zt2o10));
        xTask.add(getResources().getString(R.string.zt2o11));
        xTask.add(getResources().getString(R.string.zt2o12));
        xTask.add(getResources().getString(R.string.zt2o13));
        xTask.add(getResources().getString(R.string.zt2o14));
        xTask.add(getResources().getString(R.string.zt2o15));
        xTask.add(getResources().getString(R.string.zt2o16));
        xTask.add(getResources().getString(R.string.zt2o17));
        xTask.add(getResources().getString(R.string.zt2o18));
        xTask.add(getResources().getString(R.string.zt2o19));
        xTask.add(getResources().getString(R.string.zt2o20));
        xTask.add(getResources().getString(R.string.zt2o21));
        xTask.add(getResources().getString(R.string.zt2o22));
        xTask.add(getResources().getString(R.string.zt2o23));
        xTask.add(getResources().getString(R.string.zt2o24));
        xTask.add(getResources().getString(R.string.zt2o25));
        xTask.add(getResources().getString(R.string.zt2o26));
        xTask.add(getResources().getString(R.string.zt2o27));
        xTask.add(getResources().getString(R.string.zt2o28));
        xTask.add(getResources().getString(R.string.zt2o29));
        xTask.add(getResources().getString(R.string.zt2o30));
        xTask.add(getResources().getString(R.string.zt2o31));
        xTask.add(getResources().getString(R.string.zt2o32));
        xTask.add(getResources().getString(R.string.zt2o33));
        xTask.add(getResources().getString(R.string.zt2o34));
        xTask.add(getResources().getString(R.string.zt2o35));
        xTask.add(getResources().getString(R.string.zt2o36));
        xTask.add(getResources().getString(R.string.zt2o37));
        xTask.add(getResources().getString(R.string.zt2o38));
        xTask.add(getResources().getString(R.string.zt2o39));
        xTask.add(getResources().getString(R.string.zt2o40));
        xTask.add(getResources().getString(R.string.zt2o41));
        xTask.add(getResources().getString(R.string.zt2o42));
        xTask.add(getResources().getString(R.string.zt2o43));
        xTask.add(getResources().getString(R.string.zt2o44));
        xTask.add(getResources().getString(R.string.zt2o45));
        xTask.add(getResources().getString(R.string.zt2o46));
        xTask.add(getResources().getString(R.string.zt2o47));
        xTask.add(getResources().getString(R.string.zt2o48));
        xTask.add(getResources().getString(R.string.zt2o49));
        xTask.add(getResources().getString(R.string.zt2o50));
        xTask.add(getResources().getString(R.string.zt2o51));
        xTask.add(getResources().getString(R.string.zt2o52));
        xTask.add(getResources().getString(R.string.zt2o53));
        xTask.add(getResources().getString(R.string.zt2o54));
        xTask.add(getResources().getString(R.string.zt2o55));
        xTask.add(getResources().getString(R.string.zt2o56));
        xTask.add(getResources().getString(R.string.zt2o57));
        xTask.add(getResources().getString(R.string.zt2o58));
        xTask.add(getResources().getString(R.string.zt2o59));
        xTask.add(getResources().getString(R.string.zt2o60));
        xTask.add(getResources().getString(R.string.zt2o61));
        xTask.add(getResources().getString(R.string.zt2o62));
        xTask.add(getResources().getString(R.string.zt2o63));
        xTask.add(getResources().getString(R.string.zt2o64));
        xTask.add(getResources().getString(R.string.zt2o65));
        xTask.add(getResources().getString(R.string.zt2o66));
        xTask.add(getResources().getString(R.string.zt2o67));
        xTask.add(getResources().getString(R.string.zt2o68));
        xTask.add(getResources().getString(R.string.zt2o69));
        xTask.add(getResources().getString(R.string.zt2o70));
        xTask.add(getResources().getString(R.string.zt2o71));
        xTask.add(getResources().getString(R.string.zt2o72));
        xTask.add(getResources().getString(R.string.zt2o73));
        xTask.add(getResources().getString(R.string.zt2o74));
        xTask.add(getResources().getString(R.string.zt2o75));
        xTask.add(getResources().getString(R.string.zt2o76));
        xTask.add(getResources().getString(R.string.zt2o77));
        xTask.add(getResources().getString(R.string.zt2o78));
        xTask.add(getResources().getString(R.string.zt2o79));
        xTask.add(getResources().getString(R.string.zt2o80));
        xTask.add(getResources().getString(R.string.zt2o81));
        xTask.add(getResources().getString(R.string.zt2o82));
        xTask.add(getResources().getString(R.string.zt2o83));
        xTask.add(getResources().getString(R.string.zt2o84));
        xTask.add(getResources().getString(R.string.zt2o85));
        xTask.add(getResources().getString(R.string.zt2o86));
        xTask.add(getResources().getString(R.string.zt2o87));
        xTask.add(getResources().getString(R.string.zt2o88));
        xTask.add(getResources().getString(R.string.zt2o89));
        xTask.add(getResources().getString(R.string.zt2o90));
        xTask.add(getResources().getString(R.string.zt2o91));
        xTask.add(getResources().getString(R.string.zt2o92));
        xTask.add(getResources().getString(R.string.zt2o93));
        xTask.add(getResources().getString(R.string.zt2o94));
        xTask.add(getResources().getString(R.string.zt2o95));
        xTask.add(getResources().getString(R.string.zt2o96));
        xTask.add(getResources().getString(R.string.zt2o97));
        xTask.add(getResources().getString(R.string.zt2o98));
        xTask.add(getResources().getString(R.string.zt2o99));
        xTask.add(getResources().getString(R.string.zt2o100));
        xTask.add(getResources().getString(R.string.zt2o101));
        xTask.add(getResources().getString(R.string.zt2o102));
        xTask.add(getResources().getString(R.string.zt2o103));
        xTask.add(getResources().getString(R.string.zt2o104));
        xTask.add(getResources().getString(R.string.zt2o105));
        xTask.add(getResources().getString(R.string.zt2o106));
        xTask.add(getResources().getString(R.string.zt2o107));
        xTask.add(getResources().getString(R.string.zt2o108));
        xTask.add(getResources().getString(R.string.zt2o109));
        xTask.add(getResources().getString(R.string.zt2o110));
        xTask.add(getResources().getString(R.string.zt2o111));
        xTask.add(getResources().getString(R.string.zt2o112));
        xTask.add(getResources().getString(R.string.zt2o113));
        xTask.add(getResources().getString(R.string.zt2o114));
        xTask.add(getResources().getString(R.string.zt2o115));
        xTask.add(getResources().getString(R.string.zt2o116));
        xTask.add(getResources().getString(R.string.zt2o117));
        xTask.add(getResources().getString(R.string.zt2o118));
        xTask.add(getResources().getString(R.string.zt2o119));
        xTask.add(getResources().getString(R.string.zt2o120));
        xTask.add(getResources().getString(R.string.zt2o121));
        xTask.add(getResources().getString(R.string.zt2o122));
        xTask.add(getResources().getString(R.string.zt2o123));
        xTask.add(getResources().getString(R.string.zt2o124));
        xTask.add(getResources().getString(R.string.zt2o125));
        xTask.add(getResources().getString(R.string.zt2o126));
        xTask.add(getResources().getString(R.string.zt2o127));
        xTask.add(getResources().getString(R.string.zt2o128));
        xTask.add(getResources().getString(R.string.zt2o129));
        xTask.add(getResources().getString(R.string.zt2o130));
        xTask.add(getResources().getString(R.string.zt2o131));
        xTask.add(getResources().getString(R.string.zt2o132));
        xTask.add(getResources().getString(R.string.zt2o133));
        xTask.add(getResources().getString(R.string.zt2o134));
        xTask.add(getResources().getString(R.string.zt2o135));
        xTask.add(getResources().getString(R.string.zt2o136));
        xTask.add(getResources().getString(R.string.zt2o137));
        xTask.add(getResources().getString(R.string.zt2o138));
        xTask.add(getResources().getString(R.string.zt2o139));
        xTask.add(getResources().getString(R.string.zt2o140));
        xTask.add(getResources().getString(R.string.zt2o141));
        xTask.add(getResources().getString(R.string.zt2o142));
        xTask.add(getResources().getString(R.string.zt2o143));
        xTask.add(getResources().getString(R.string.zt2o144));
        xTask.add(getResources().getString(R.string.zt2o145));
        xTask.add(getResources().getString(R.string.zt2o146));
        xTask.add(getResources().getString(R.string.zt2o147));
        xTask.add(getResources().getString(R.string.zt2o148));
        xTask.add(getResources().getString(R.string.zt2o149));
        xTask.add(getResources().getString(R.string.zt2o150));
        xTask.add(getResources().getString(R.string.zt2o151));
        xTask.add(getResources().getString(R.string.zt2o152));
        xTask.add(getResources().getString(R.string.zt2o153));
        xTask.add(getResources().getString(R.string.zt2o154));
        xTask.add(getResources().getString(R.string.zt2o155));
        xTask.add(getResources().getString(R.string.zt2o156));
        xTask.add(getResources().getString(R.string.zt2o157));
        xTask.add(getResources().getString(R.string.zt2o158));
        xTask.add(getResources().getString(R.string.zt2o159));
        xTask.add(getResources().getString(R.string.zt2o160));
        xTask.add(getResources().getString(R.string.zt2o161));
        xTask.add(getResources().getString(R.string.zt2o162));
        xTask.add(getResources().getString(R.string.zt2o163));
        xTask.add(getResources().getString(R.string.zt2o164));
        xTask.add(getResources().getString(R.string.zt2o165));
        xTask.add(getResources().getString(R.string.zt2o166));
        xTask.add(getResources().getString(R.string.zt2o167));
        xTask.add(getResources().getString(R.string.zt2o168));
        xTask.add(getResources().getString(R.string.zt2o169));
        xTask.add(getResources().getString(R.string.zt2o170));
        xTask.add(getResources().getString(R.string.zt2o171));
        xTask.add(getResources().getString(R.string.zt2o173));
        xTask.add(getResources().getString(R.string.zt2o174));
        xTask.add(getResources().getString(R.string.zt2o175));
        xTask.add(getResources().getString(R.string.zt2o176));
        xTask.add(getResources().getString(R.string.zt2o177));
        xTask.add(getResources().getString(R.string.zt2o178));
        xTask.add(getResources().getString(R.string.zt2o179));
        xTask.add(getResources().getString(R.string.zt2o180));
        xTask.add(getResources().getString(R.string.zt2o181));
        xTask.add(getResources().getString(R.string.zt2o182));
        xTask.add(getResources().getString(R.string.zt2o183));
        xTask.add(getResources().getString(R.string.zt2o184));
        xTask.add(getResources().getString(R.string.zt2o185));
        xTask.add(getResources().getString(R.string.zt2o186));
        xTask.add(getResources().getString(R.string.zt2o187));
        xTask.add(getResources().getString(R.string.zt2o188));
        xTask.add(getResources().getString(R.string.zt2o189));
        xTask.add(getResources().getString(R.string.zt2o190));
        xTask.add(getResources().getString(R.string.zt2o191));
        xTask.add(getResources().getString(R.string.zt2o192));
        xTask.add(getResources().getString(R.string.zt2o193));
        xTask.add(getResources().getString(R.string.zt2o194));
        xTask.add(getResources().getString(R.string.zt2o195));
        xTask.add(getResources().getString(R.string.zt2o196));
        xTask.add(getResources().getString(R.string.zt2o197));
        xTask.add(getResources().getString(R.string.zt2o198));
        xTask.add(getResources().getString(R.string.zt2o199));
        xTask.add(getResources().getString(R.string.zt2o200));
        xTask.add(getResources().getString(R.string.zt2o201));
        xTask.add(getResources().getString(R.string.zt2o202));
        xTask.add(getResources().getString(R.string.zt2o203));
        xTask.add(getResources().getString(R.string.zt2o204));
        xTask.add(getResources().getString(R.string.zt2o205));
        xTask.add(getResources().getString(R.string.zt2o206));
        xTask.add(getResources().getString(R.string.zt2o207));
        xTask.add(getResources().getString(R.string.zt2o208));
        xTask.add(getResources().getString(R.string.zt2o209));
        xTask.add(getResources().getString(R.string.zt2o210));
        xTask.add(getResources().getString(R.string.zt2o211));
        xTask.add(getResources().getString(R.string.zt2o212));
        xTask.add(getResources().getString(R.string.zt2o213));
        xTask.add(getResources().getString(R.string.zt2o214));
        xTask.add(getResources().getString(R.string.zt2o215));
        xTask.add(getResources().getString(R.string.zt2o216));
        xTask.add(getResources().getString(R.string.zt2o217));
        xTask.add(getResources().getString(R.string.zt2o218));
        xTask.add(getResources().getString(R.string.zt2o219));
        xTask.add(getResources().getString(R.string.zt2o220));
        xTask.add(getResources().getString(R.string.zt2o221));
        xTask.add(getResources().getString(R.string.zt2o222));
        xTask.add(getResources().getString(R.string.zt2o223));
        xTask.add(getResources().getString(R.string.zt2o224));
        xTask.add(getResources().getString(R.string.zt2o225));
        xTask.add(getResources().getString(R.string.zt2o226));
        xTask.add(getResources().getString(R.string.zt2o227));
        xTask.add(getResources().getString(R.string.zt2o228));
        xTask.add(getResources().getString(R.string.zt2o229));
        xTask.add(getResources().getString(R.string.zt2o230));
        xTask.add(getResources().getString(R.string.zt2o231));
        xTask.add(getResources().getString(R.string.zt2o232));
        xTask.add(getResources().getString(R.string.zt2o233));
        xTask.add(getResources().getString(R.string.zt2o234));
        xTask.add(getResources().getString(R.string.zt2o235));
        xTask.add(getResources().getString(R.string.zt2o236));
        xTask.add(getResources().getString(R.string.zt2o237));
        xTask.add(getResources().getString(R.string.zt2o238));
        xTask.add(getResources().getString(R.string.zt2o239));
        xTask.add(getResources().getString(R.string.zt2o240));
        xTask.add(getResources().getString(R.string.zt2o241));
        xTask.add(getResources().getString(R.string.zt2o242));
        xTask.add(getResources().getString(R.string.zt2o243));
        xTask.add(getResources().getString(R.string.zt2o244));
        xTask.add(getResources().getString(R.string.zt2o245));
        xTask.add(getResources().getString(R.string.zt2o246));
        xTask.add(getResources().getString(R.string.zt2o247));
        xTask.add(getResources().getString(R.string.zt2o248));
        xTask.add(getResources().getString(R.string.zt2o249));
        xTask.add(getResources().getString(R.string.zt2o250));
        xTask.add(getResources().getString(R.string.zt2o251));
        xTask.add(getResources().getString(R.string.zt2o252));
        xTask.add(getResources().getString(R.string.zt2o253));
        xTask.removeAll(Collections.singleton(null));
        xTask.removeAll(Collections.singleton(""));
        xTask.removeAll(Collections.singleton("null"));
        Collections.sort(xTask);
        Collections.shuffle(xTask);
        // The halves go the opposite way from xTruth: the upper half to wTask and the lower half
        // to mTask. With 11 entries, wTask gets 6 and mTask gets 5.
        wTask.addAll(xTask.subList(xTask.size()/2, xTask.size()));
        mTask.addAll(xTask.subList(0, xTask.size()/2));
    }

    /**
     * Split step for the database-only mode. The x pools hold only database texts here, and they
     * are split with the same halves as xTruth and xDare.
     */
    public void SortXArrs(){
        xTask.removeAll(Collections.singleton(null));
        xTask.removeAll(Collections.singleton(""));
        xTask.removeAll(Collections.singleton("null"));
        Collections.sort(xTask);
        Collections.shuffle(xTask);
        wTask.addAll(xTask.subList(xTask.size()/2, xTask.size()));
        mTask.addAll(xTask.subList(0, xTask.size()/2));

        xQuest.removeAll(Collections.singleton(null));
        xQuest.removeAll(Collections.singleton(""));
        xQuest.removeAll(Collections.singleton("null"));
        Collections.sort(xQuest);
        Collections.shuffle(xQuest);
        mQuest.addAll(xQuest.subList(xQuest.size()/2, xQuest.size()));
        wQuest.addAll(xQuest.subList(0, xQuest.size()/2));

        // All four role lists are filtered again because arrUser adds database text without any
        // null or empty check, and no resource method runs in this mode to do it.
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
     * Sorts the level-2 database rows into the six lists by prompt type and role. Rows of other
     * levels, and rows whose role isn't 1, 2 or 3, are skipped.
     */
    public void arrUser(){
        for (int i = 0; i < textArrs.size(); i++)
        {
            // Only rows with level 2 are used on this screen.
            if(((TextArr) textArrs.get(i)).getLvl() == 2)
            {
                // A "tod" value of 1 marks a truth question. Any other value, not only 2, sends
                // the row to the dare lists below.
                if(((TextArr)textArrs.get(i)).getTod() == 1)
                {

                    // Role 1 goes to the m lists, role 2 to the w lists and role 3 to the shared x
                    // pools, which xTruth, xDare or SortXArrs later split.
                    if(((TextArr)textArrs.get(i)).getRole() == 1) {
                        mQuest.add(((TextArr) textArrs.get(i)).getText());
                    } else
                    if(((TextArr)textArrs.get(i)).getRole() == 2) {
                        wQuest.add(((TextArr)textArrs.get(i)).getText());
                    } else
                    if(((TextArr)textArrs.get(i)).getRole() == 3){
                        xQuest.add(((TextArr)textArrs.get(i)).getText());}
                } else
                if(((TextArr)textArrs.get(i)).getRole() == 1) {
                    mTask.add(((TextArr)textArrs.get(i)).getText()); } else
                if(((TextArr)textArrs.get(i)).getRole() == 2) {
                    wTask.add(((TextArr)textArrs.get(i)).getText()); } else
                if(((TextArr)textArrs.get(i)).getRole() == 3) {
                    xTask.add(((TextArr)textArrs.get(i)).getText()); }
            }


        }

    }




}
