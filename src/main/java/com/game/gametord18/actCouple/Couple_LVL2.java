/*
 * Runs one level-2 couples round of truth or dare. It reads the player list from a JSON preference
 * and the user texts from the SQLite table textpl, then fills question and task pools for two
 * roles from string resources and those texts, according to a stored setting. Next moves to a
 * player, and Truth or Dare shows a pool entry addressed to that player and removes its paired
 * entry from the pools. Some tasks arm a countdown that locks Next until the timer button is
 * pressed. Turn counters unlock the next-level button at turn 20 and allow one rating prompt after
 * turn 15.
 */
package com.game.gametord18.actCouple;

import android.app.Activity;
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
 * All round state lives in instance fields that the click handlers and the CountDownTimer
 * callbacks read and write. Android delivers both kinds of callback on the main thread, so each
 * handler sees the effects of the one before it.
 */
public class Couple_LVL2 extends AppCompatActivity {

	/**
	 * Raw list of Player objects in the order they were saved. Every read casts the element back
	 * to Player. Its size sets where the sequential turn order wraps and bounds the random pick in
	 * NextButt, so it must hold at least one player before the first turn.
	 */
	public ArrayList Players = new ArrayList();
	/**
	 * Every row of table textpl as a TextArr, filled by DBstart and read only by arrUser. Rows for
	 * all levels are kept here; the level filter is applied later.
	 */
	public ArrayList textArrs;
	public DBHelper dbHelper;
	/**
	 * Main text view. Besides showing the current question or task, its content is the input that
	 * searchTimer and the four Annihilation methods match against, so those calls must come after
	 * TEXT has been set.
	 */
	public TextView TEXT;
	public ImageButton back;
	/**
	 * Throughout the class, a button is shown as unavailable by three steps together: it is
	 * disabled, its label is blanked and its background is set to fields00.
	 */
	public Button next, nextlvl, dare, truth, review2, timerBut;
	/**
	 * View id of the text-source radio button, read from the preference file "Pref". It is 0 when
	 * nothing was saved, which UserSPref treats like radioButton1add.
	 */
	private int settings;
	/**
	 * View id of the turn-order radio button, read from "Pref2". A value of 0 or radioButton1
	 * keeps sequential turns; any other value makes NextButt pick the player at random.
	 */
	private int settingsRand;
	/**
	 * REV is the preference key for the rating mark. revYes starts as a non-empty default, so
	 * searchReview shows nothing unless revLoad replaces it with the stored value. That stored
	 * value is empty until rewSave has written "yes".
	 */
	public String REV = "11", revYes ="33";
	/**
	 * These are static, so the references belong to the class rather than to one activity
	 * instance. Each one is reassigned in onCreate, revLoad or rewSave before it is read.
	 */
	static SharedPreferences sPrefRev, Prefs, sPref, sPref2;
	static SharedPreferences sPref_rev_count;
	/**
	 * rev_set gates revLoad. qm, qw, tm and tw are the read positions in mQuest, wQuest, mTask and
	 * wTask. xRev counts rating prompts shown during this activity; searchReview only acts while
	 * it is 0.
	 */
	public int rev_set, qm, qw, tm, tw, xRev;
	/**
	 * Question and task pools for each role. A player whose role is 2 draws from mQuest and mTask,
	 * and any other role draws from wQuest and wTask. Entries are removed by value once their
	 * paired text has been used.
	 */
	public ArrayList<String> mQuest = new ArrayList<String>();
	public ArrayList<String> wQuest = new ArrayList<String>();
	public ArrayList<String> wTask = new ArrayList<String>();
	public ArrayList<String> mTask = new ArrayList<String>();
	/**
	 * Texts with role 3 from the database. xTruth and xDare split them between the m and w pools.
	 */
	public ArrayList<String> xTask = new ArrayList<String>();
	public ArrayList<String> xQuest = new ArrayList<String>();
	/**
	 * x is the index of the current player in Players. x1 counts the turns started by Next: above
	 * 15 it allows the rating prompt, and at exactly 20 it unlocks the next-level button.
	 */
	public int x=0, x1=0;
	/**
	 * anim05 is loaded from the fadein resource and anim15 from fadein2. AnimOnOut loads them, and
	 * it must run before the first TruthButt or DareButt plays them.
	 */
	public Animation anim15, anim05;
	/**
	 * timer shows either a duration label set by searchTimer or the live countdown. timerStart
	 * reads this label to decide which countdown to start.
	 */
	public TextView timer, textNext;

	/**
	 * Set true by the first press of the timer button. It goes back to false on a second press,
	 * when a countdown finishes, or in timerFinish.
	 */
	public boolean isTimerStarted = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_couple__lvl2);
		sPref = getSharedPreferences("Pref", Activity.MODE_PRIVATE);
		sPref2 = getSharedPreferences("Pref2", Activity.MODE_PRIVATE);
		// Both reads fall back to 0 when the key was never saved. UserSPref and NextButt treat 0
		// the same as their first radio choice.
		settings = sPref.getInt("Pref", 0);
		settingsRand = sPref2.getInt("Pref2", 0);
		// Must be assigned before arrJson runs, because arrJson reads the player JSON through this
		// reference.
		Prefs = this.getSharedPreferences("keyP", MODE_PRIVATE);
		sPref_rev_count = getSharedPreferences("Pref_rev" , MODE_PRIVATE);
		// Only revLoad uses this value, in its divisible-by-3 test.
		rev_set = sPref_rev_count.getInt("Pref_rev", 0);
		// The order of these calls matters. The players and database rows are loaded before
		// UserSPref, because arrUser reads textArrs. Views are bound and animations loaded before
		// startText, which shows a text, plays animations and checks the pool sizes that UserSPref
		// has just filled.
		arrJson();
		addListenerOnButton();
		DBstart();
		AnimOnOut();
		UserSPref();
		// The rating button starts hidden; searchReview turns it on later, and NextButt hides it
		// again.
		review2.setEnabled(false);
		review2.setBackgroundResource(R.drawable.fields00);
		// The timer button stays disabled unless searchTimer finds a timed task in TEXT.
		timerBut.setEnabled(false);
		// startText can call DareButt, whose searchReview reads revYes before revLoad has run.
		// Because x1 is still 0, the x1 > 15 test fails, so no prompt appears on this first text.
		startText();
		// nextlvl is hidden until nextLvl unlocks it at turn 20.
		nextlvl.setEnabled(false);
		nextlvl.setText("");
		nextlvl.setBackgroundResource(R.drawable.fields00);
		revLoad();
	}

	/**
	 * Fills the pools according to settings. With 0 or radioButton1add only resource texts are
	 * used: arrUser is skipped, so xQuest and xTask are empty and xTruth and xDare add nothing.
	 * radioButton2add adds user texts, then resource texts. radioButton3add uses user texts only.
	 * Any other value loads nothing, and startText then shows the empty-pool message.
	 */
	public void UserSPref(){
		if (settings == R.id.radioButton1add || settings == 0) {
			xTruth();
			xDare();
			mTruth();
			wTruth();
			mDare();
			wDare();
		} else if (settings == R.id.radioButton2add){
			// arrUser must run before xTruth and xDare, which split the role-3 texts it collects.
			// The resource loaders run after it, so their final shuffle mixes the user texts in
			// with the built-in ones.
			arrUser();
			xTruth();
			xDare();
			mTruth();
			wTruth();
			mDare();
			wDare();
		} else if (settings == R.id.radioButton3add){
			// No resource loader runs in this branch, so the per-role user texts stay in database
			// row order. The shuffled halves of the role-3 texts follow them.
			arrUser();
			xTruth();
			xDare();
		}
	}

	/**
	 * Shows the first text of the round. If any of the four pools is empty, both choice buttons
	 * are hidden, Next is enabled and a message is shown instead. Otherwise the intent extra tod
	 * picks the first kind: 2 opens with a task, and any other value, including a missing extra
	 * that reads as 0, opens with a question.
	 */
	public void startText(){
		Integer tod = getIntent().getIntExtra("tod", 0);
		// All four pools are needed because either role can pick either kind. TruthButt and
		// DareButt call get on the pool, and get fails on an empty list.
		if (mQuest.size()==0||wQuest.size()==0||mTask.size()==0||wTask.size()==0){
			truth.setEnabled(false);
			dare.setEnabled(false);
			// Next stays usable so that the player can leave through the empty-pool branch of
			// NextButt.
			nextTrue();
			truth.setBackgroundResource(R.drawable.fields00);
			truth.setText("");
			dare.setBackgroundResource(R.drawable.fields00);
			dare.setText("");
			textNext.setText("");
			TEXT.setText(getResources().getString(R.string.add_null_sise));
			// The Next label changes to the leave-this-screen text, matching what NextButt does
			// when the pools are empty.
			next.setText(getResources().getString(R.string.add_go_fragment));
		} else {
			if (tod==2){
				DareButt();
			}else{
				TruthButt();
			}
		}

	}

	// проверка, был ли уже оставлен отзыв
	void revLoad(){
		// The stored mark is read only when rev_set is a multiple of 3. For example, 0 or 6 loads
		// it, while 4 leaves revYes at its non-empty default, so the prompt cannot appear in this
		// session.
		if (rev_set%3==0){
			// getPreferences returns this activity's own preference file, the same one that
			// rewSave writes to.
			sPrefRev = getPreferences(MODE_PRIVATE);
			// The value is empty until rewSave has stored "yes". An empty value is the only one
			// that lets searchReview show the prompt.
			revYes = sPrefRev.getString(REV, "");
		}
	}

	/**
	 * Replaces the task just shown with a rating request, at most once per activity. It needs more
	 * than 15 turns (x1 of 16 or more), no stored mark, and xRev still at 0. Only DareButt calls
	 * it, so questions never trigger the prompt.
	 */
	public void searchReview(){
		if (x1>15){
			if (revYes.equals("")){
				if (xRev==0){
					// xRev is raised as soon as the prompt is chosen, so later dares in this
					// activity skip it.
					xRev = xRev+1;
					// The current player's name comes first, the same way the normal texts are
					// addressed.
					TEXT.setText(((Player) Players.get(x)).getName()+", "+getResources().getString(R.string.revievtext));
					// NextButt disables and blanks review2 again at the start of the next turn.
					review2.setEnabled(true);
					review2.setBackgroundResource(R.drawable.buttom_party_rev);
					review2.setText(getString(R.string.revBut));
				}
			}
		}
	}


	/**
	 * Rebuilds Players from the JSON list saved under key "keyP" in the preference file of the
	 * same name. The generic list type is passed to Gson through a TypeToken, because a plain
	 * class literal cannot carry the element type at runtime. A saved list must be present,
	 * because the loop iterates the parsed result directly.
	 */
	public void arrJson() {
		Gson gson = new Gson();
		String json = Prefs.getString("keyP", null);
		Type type = new TypeToken<List<Player>>() {
		}.getType();
		List<Player> saved = gson.fromJson(json, type);
		// Each saved entry is copied into a new Player through the three-argument constructor. The
		// saved order becomes the sequential turn order.
		for (Player player : saved) {
			Log.i("player Data", player.id + "-" + player.name + player.role);
			Players.add(new Player(player.id, player.name, player.role));
		}
	}

	/**
	 * Unlocks the next-level button. NextButt calls it when x1 reaches 20, and nothing in this
	 * class locks the button again.
	 */
	public void nextLvl() {
		nextlvl.setEnabled(true);
		nextlvl.setText(getResources().getString(R.string.next_lvl));
		nextlvl.setBackgroundResource(R.drawable.but_coup);
	}

	// добовляю текста и роль из бд ----------------------------------------------------------------
	public void DBstart() {
		// Reads every row of table textpl into textArrs. arrUser later keeps only the rows whose
		// lvl is 2.
		dbHelper = new DBHelper(this);
		textArrs = new ArrayList();
		textArrs.clear();
		// подключаемся к БД
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// No selection, ordering or column list is given, so all rows and columns come back in the
		// table's natural order. That order is the order in which user texts enter the pools.
		Cursor c = db.query("textpl", null, null, null, null, null, null);
		// ставим позицию курсра на первую строку выборки
		// если в выборке нет строк, вернется false
		if (c.moveToFirst()) {
			// определим номера столбцов по имени в выборке
			int idColIndex = c.getColumnIndex("_id");
			// getColumnIndex returns -1 for a column that does not exist, so every one of these
			// names must exist in textpl for the reads below to work.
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
				// переход на следующую строку
				// а если следующей нет (текущая - последняя), то false - выходим из
				// цикла
				textArrs.add(new TextArr(c.getInt(idColIndex), c.getString(textColIndex), c.getInt(roleColIndex), c.getInt(todColIndex), c.getInt(lvlColIndex)));
			} while (c.moveToNext());
		} else
			Log.d("mLog", "0 rows");
		// The cursor and the database are closed here.
		c.close();
		// Closing the helper also closes the database it opened. textArrs already holds copies of
		// the row values, so nothing later needs the cursor.
		dbHelper.close();
	}

	/**
	 * Stops all three countdowns, because the class does not record which one is running; cancel
	 * on a timer that is not running does nothing. It also clears the display and disables the
	 * timer button, so the next text starts without a countdown.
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
	 * The timers are built together with the activity. Their callbacks look up the timer view only
	 * when they fire, and by then addListenerOnButton has bound it. The three timers run for 60 s,
	 * 120 s and 30 s and tick once per second.
	 */
	final CountDownTimer TimerOne = new CountDownTimer(60000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division drops the fraction. For example, 59,400 ms left is shown as 59.
			timer.setText((millisUntilFinished / 1000) + " " + getString(R.string.second));
		}

		@Override
		public void onFinish() {
			// The label becomes "0:00", which matches none of the duration strings. A later press
			// of the timer button therefore reaches the fallback branch in timerStart and runs the
			// 60 s timer.
			timer.setText("0:00");
			isTimerStarted = false;
		}
	};
	final CountDownTimer Timer120 = new CountDownTimer(120000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			// Same display as TimerOne, starting from 120.
			timer.setText((millisUntilFinished / 1000) + " " + getString(R.string.second));
		}

		@Override
		public void onFinish() {
			timer.setText("0:00");
			isTimerStarted = false;
		}
	};
	final CountDownTimer Timer30 = new CountDownTimer(30000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			// Same display as TimerOne, starting from 30.
			timer.setText((millisUntilFinished / 1000) + " " + getString(R.string.second));
		}

		@Override
		public void onFinish() {
			timer.setText("0:00");
			isTimerStarted = false;
		}
	};
	/**
	 * The timer button toggles. The first press starts the countdown that matches the label
	 * searchTimer put in timer, and any other label falls back to 60 s. A second press cancels it
	 * and searchTimer puts the label back. Next is enabled in both cases.
	 */
	public void timerStart() {
		nextTrue();
		if (!isTimerStarted) {
			// The whole label is compared with the duration strings, so it must still be exactly
			// what searchTimer set. Once a countdown starts, isTimerStarted sends the next press
			// to the cancel branch instead.
			if (this.timer.getText().toString().equals(getString(R.string.timer60))) {
				TimerOne.start();
			}else if (this.timer.getText().toString().equals(getString(R.string.timer120))){
				Timer120.start();
			}else if (this.timer.getText().toString().equals(getString(R.string.timer30))){
				Timer30.start();
			}
			else{
				TimerOne.start();
			}
			// The flag is set after start, whichever of the four branches ran.
			isTimerStarted = true;
		}else{
			// All three timers are cancelled, because the running one is not recorded.
			TimerOne.cancel();
			Timer120.cancel();
			Timer30.cancel();
			isTimerStarted = false;
			// searchTimer reads TEXT, which still holds the task. It restores the duration label
			// and calls nextFalse, and the nextTrue that follows makes Next available again.
			searchTimer();
			nextTrue();
		}
	}

	/**
	 * Chooses a countdown from the task on screen. The first listed resource string found in TEXT
	 * sets the label (timer30, timer60 or timer120), enables the timer button and hides Next.
	 * contains is used because TEXT also carries the player's name in front. With no match, the
	 * timer button stays as timerFinish or onCreate left it: disabled.
	 */
	public void searchTimer() {
		// Branches are tested top to bottom. If the text contains more than one listed string, the
		// earlier branch decides the duration.
		if (TEXT.getText().toString().contains(getString(R.string.tm2u41))) {
			timerBut.setEnabled(true);
			timer.setText(getString(R.string.timer30));
			// Hiding Next here overrides the nextTrue that DareButt called just before. The player
			// has to press the timer button, whose timerStart enables Next again.
			nextFalse();
		} else if (TEXT.getText().toString().contains(getString(R.string.tm2o7))) {
			timerBut.setEnabled(true);
			// Several different tasks share the 60 s label, and timerStart maps that label to
			// TimerOne.
			timer.setText(getString(R.string.timer60));
			nextFalse();
		} else  if (TEXT.getText().toString().contains(getString(R.string.tm2o49))) {
			timerBut.setEnabled(true);
			timer.setText(getString(R.string.timer60));
			nextFalse();
		} else if (TEXT.getText().toString().contains(getString(R.string.tm2o51))) {
			timerBut.setEnabled(true);
			timer.setText(getString(R.string.timer60));
			nextFalse();
		} else if (TEXT.getText().toString().contains(getString(R.string.tm2u53))) {
			timerBut.setEnabled(true);
			timer.setText(getString(R.string.timer60));
			nextFalse();
		} else if (TEXT.getText().toString().contains(getString(R.string.tm2u22))) {
		// This branch and the next two set the 120 s label, which timerStart maps to Timer120.
		timerBut.setEnabled(true);
		timer.setText(getString(R.string.timer120));
		nextFalse();
	} else if (TEXT.getText().toString().contains(getString(R.string.tm2o59))) {
			timerBut.setEnabled(true);
			timer.setText(getString(R.string.timer120));
			nextFalse();
		} else if (TEXT.getText().toString().contains(getString(R.string.tm2u62))) {
		timerBut.setEnabled(true);
		timer.setText(getString(R.string.timer120));
		nextFalse();
	} else if (TEXT.getText().toString().contains(getString(R.string.tw2u36))) {
			// Women's task strings follow the men's. DareButt calls this method for both roles, so
			// a string from either list can match, whoever the player is.
			timerBut.setEnabled(true);
			timer.setText(getString(R.string.timer30));
			nextFalse();
		} else if (TEXT.getText().toString().contains(getString(R.string.tw2u53))) {
			timerBut.setEnabled(true);
			timer.setText(getString(R.string.timer30));
			nextFalse();
		} else if (TEXT.getText().toString().contains(getString(R.string.tw2u61))) {
		timerBut.setEnabled(true);
		timer.setText(getString(R.string.timer30));
		nextFalse();
	} else if (TEXT.getText().toString().contains(getString(R.string.tw2o7))) {
		timerBut.setEnabled(true);
		timer.setText(getString(R.string.timer60));
		nextFalse();
	} else if (TEXT.getText().toString().contains(getString(R.string.tw2o49))) {
			timerBut.setEnabled(true);
			timer.setText(getString(R.string.timer60));
			nextFalse();
		} else if (TEXT.getText().toString().contains(getString(R.string.tw2o51))) {
			timerBut.setEnabled(true);
			timer.setText(getString(R.string.timer60));
			nextFalse();
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o59))) {
		timerBut.setEnabled(true);
		timer.setText(getString(R.string.timer120));
		nextFalse();
	}
	}


	public void AnimOnOut() {
		// Each animation is loaded once here, and the same objects are replayed on every turn.
		anim05 = AnimationUtils.loadAnimation(this, R.anim.fadein);
		anim15 = AnimationUtils.loadAnimation(this, R.anim.fadein2);
	}



	// сохранение отметки об отзыве в память телефона ---------------------------------------------
	void rewSave() {
		// Writes "yes" under key REV in this activity's own preference file. commit writes
		// synchronously, so the mark is on disk before the store page opens.
		sPrefRev = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor ed = sPrefRev.edit();
		ed.putString(REV, "yes");
		ed.commit();
	}

	// обработка кнопок-----------------------------------------------------------------------------
	public void addListenerOnButton() {
		// Binds every view field. This must happen before any method touches them, which is why
		// onCreate calls it before the setup that changes button states.
		back = findViewById(R.id.backbut);
		next = findViewById(R.id.next);
		review2 = findViewById(R.id.review2);
		dare = findViewById(R.id.but_dare);
		truth = findViewById(R.id.but_reader);
		nextlvl = findViewById(R.id.next_lvl);
		timerBut = findViewById(R.id.timer_start);
		TEXT = findViewById(R.id.text);
		// Lets a long text scroll inside the view instead of being cut off.
		TEXT.setMovementMethod(new ScrollingMovementMethod());
		timer = findViewById(R.id.timer);
		textNext = findViewById(R.id.textNext);

		// Each listener only forwards to a method of this class. The same actions can therefore
		// also be started from code, as startText does with TruthButt and DareButt.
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
		review2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The mark is saved before leaving the app. In later sessions where revLoad reads
				// it, it finds "yes" and the prompt stays off.
				rewSave();
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The market scheme asks the device to open the store page for this package id.
				intent.setData(Uri
						.parse("market://details?id=com.game.gametord18"));
				startActivity(intent);
			}
		});
	}

	// переход следующего текста
	public void NextButt() {
		// The pools are checked again on every Next, because the Annihilation methods remove
		// entries as texts are used. If any pool is empty, including the case where startText
		// already found one empty, the player goes to Couple_Select with lv 4 and this screen
		// closes.
		if (mQuest.size()==0||wQuest.size()==0||mTask.size()==0||wTask.size()==0){
			Intent intent = new Intent(this, Couple_Select.class);
			intent.putExtra("lv", 4);
			startActivity(intent);
			// finish removes this round from the back stack, so the selection screen does not
			// return to it.
			finish();
		}else {
			// A new turn starts here. The choice buttons fade back in and become available, the
			// rating button and any countdown are reset, and Next is hidden until Truth or Dare
			// shows a text.
			truth.startAnimation(anim15);
			dare.startAnimation(anim15);
			textNext.startAnimation(anim05);
			truth.setEnabled(true);
			dare.setEnabled(true);
			review2.setEnabled(false);
			review2.setBackgroundResource(R.drawable.fields00);
			review2.setText("");
			// Cancelling here stops a countdown from the previous task from writing over the new
			// turn.
			timerFinish();
			truth.setBackgroundResource(R.drawable.but_coup);
			truth.setText(getResources().getString(R.string.truth));
			dare.setBackgroundResource(R.drawable.but_coup);
			dare.setText(getResources().getString(R.string.dare));
			nextFalse();
			TEXT.setText("");
			// Sequential order wraps around. With 3 players and x at 2, x becomes 3, equals the
			// size and is reset to 0. x1 keeps counting without wrapping.
			x = x + 1;
			x1 = x1 + 1;
			if (x == Players.size()) {
				x = 0;
			}
			// This fires on exactly the 20th turn; later turns leave the button as nextLvl set it.
			if (x1 == 20) {
				nextLvl();
			}
			// A random index is drawn on every turn but used only in random mode. nextInt(size)
			// returns 0 to size-1, so the same player can come up twice in a row. x1 still rises
			// by one either way.
			int integer = new Random().nextInt(Players.size());
			// The empty branch keeps the sequential x computed above.
			if (settingsRand == R.id.radioButton1 || settingsRand == 0) {
			} else {
				x = integer;
			}
			// Announces whose turn it is. The question or task itself appears only after Truth or
			// Dare is pressed.
			textNext.setText(((Player) Players.get(x)).getName() + getResources().getString(R.string.choice));
		}
	}

	public void nextFalse() {
		// The disabled look used across the class: no label and the fields00 background.
		next.setEnabled(false);
		next.setText("");
		next.setBackgroundResource(R.drawable.fields00);
	}

	public void nextTrue() {
		// The enabled state, the ready label and the but_coup background are always restored
		// together.
		next.setEnabled(true);
		next.setText(getResources().getString(R.string.ready));
		next.setBackgroundResource(R.drawable.but_coup);
	}

	public void nextLvlBut() {
		// Leaves for the selection screen with lv 2 and finishes this activity.
		Intent intent = new Intent(this, Couple_Select.class);
		intent.putExtra("lv", 2);
		startActivity(intent);
		finish();
	}

	// возврат к экрану выбора
	public void BackButt() {
		Intent intent = new Intent(this, Couple_Select.class);
		// lv 1 is the value this screen sends when the player goes back.
		intent.putExtra("lv", 1);
		startActivity(intent);
		finish();
	}

	// вывод вопроса
	public void TruthButt() {
		// Shows a question for the current player. Both choice buttons are blanked and disabled
		// until the next NextButt, and Next becomes available at once, since questions have no
		// countdown.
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
		// Role 2 reads from mQuest with counter qm; every other role reads from wQuest with qw.
		if (((Player) Players.get(x)).getRole() == 2) {
			// The counter moves forward before the read, so a fresh pool is read from index 1
			// first and index 0 comes up only after a wrap. With 3 entries the order is 1, then 2,
			// then qm reaches 3 and is reset to show index 0.
			qm = qm + 1;
			if (qm >= mQuest.size()) {
				// The wrap test uses the current size, which may have shrunk through removals. The
				// entry shown on a wrap is not passed to the Annihilation method.
				qm = 0;
				TEXT.setText(((Player) Players.get(x)).getName()+ ", " + mQuest.get(qm));
			} else {
				TEXT.setText(((Player) Players.get(x)).getName()+ ", " + mQuest.get(qm));
				// Called after TEXT is set, because it matches against the displayed text. It
				// removes the paired entry from wQuest.
				AnnihilationManQuest();
			}

		} else {
			qw = qw + 1;
			// Same wrap rule for wQuest. For example, after removals shrink it to 4 entries, qw
			// reaching 4 resets it to 0.
			if (qw >= wQuest.size()) {
				qw = 0;
				TEXT.setText(((Player) Players.get(x)).getName()+ ", " + wQuest.get(qw));
			} else {
				TEXT.setText(((Player) Players.get(x)).getName()+ ", " + wQuest.get(qw));
				// Removes the paired entry from mQuest, as seen from the woman's side.
				AnnihilationWomanQuest();
			}
		}
	}

	// вывод задания
	public void DareButt() {
		// Shows a task. The flow is the same as TruthButt, using counters tm and tw, with the
		// rating check and the timer check added after each text.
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
			tm = tm + 1;
			if (tm >= mTask.size()) {
				tm = 0;
				TEXT.setText(((Player) Players.get(x)).getName()+ ", " + mTask.get(tm));
				// searchReview may overwrite TEXT, and searchTimer then reads whatever TEXT holds.
				// This order decides whether the rating request or a timed task controls the turn.
				searchReview();
				searchTimer();
			} else {
				TEXT.setText(((Player) Players.get(x)).getName()+ ", " + mTask.get(tm));
				searchReview();
				searchTimer();
				// Called last, so if searchReview replaced TEXT, the matching runs against the
				// rating request instead of the task.
				AnnihilationManTask();
			}
		} else {
			tw = tw + 1;
			// Wrap for the other role. As with mTask, the entry shown at the wrap is not passed to
			// AnnihilationWomanTask.
			if (tw >= wTask.size()) {
				tw = 0;
				TEXT.setText(((Player) Players.get(x)).getName()+ ", " + wTask.get(tw));
				searchReview();
				searchTimer();
			} else {
				TEXT.setText(((Player) Players.get(x)).getName()+ ", " + wTask.get(tw));
				searchReview();
				searchTimer();
				// Runs after searchTimer, so the removals do not change which duration label was
				// chosen.
				AnnihilationWomanTask();
			}
		}
	}

	// убираю парные задания, когда задание выпало мужчине
	public void AnnihilationManTask(){
		// Each branch checks whether the task on screen contains a man's task string and, if so,
		// removes its counterpart by value. List.remove(Object) deletes the first equal element
		// and does nothing if the element is already gone. Only the first matching branch runs, so
		// a text containing two listed strings triggers the earlier one.
		if (TEXT.getText().toString().contains(getString(R.string.tm2o1))){
			wTask.remove(getString(R.string.tw2o1));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o2))){
			wTask.remove(getString(R.string.tw2o2));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o3))){
			wTask.remove(getString(R.string.tw2o3));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o4))){
			wTask.remove(getString(R.string.tw2o4));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o5))){
			wTask.remove(getString(R.string.tw2o5));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o6))){
			wTask.remove(getString(R.string.tw2o6));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o7))){
			wTask.remove(getString(R.string.tw2o7));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o8))){
			wTask.remove(getString(R.string.tw2o8));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o9))){
			wTask.remove(getString(R.string.tw2o9));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o10))){
			wTask.remove(getString(R.string.tw2o10));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o11))){
			// Some branches also remove a second man's task. Showing tm2o11 removes tw2o11 and
			// tm2o13, and showing tm2o13 removes tw2o13 and tm2o11, so once either has been shown
			// the other is no longer in mTask.
			wTask.remove(getString(R.string.tw2o11));
			mTask.remove(getString(R.string.tm2o13));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o12))){
			wTask.remove(getString(R.string.tw2o12));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o13))){
			wTask.remove(getString(R.string.tw2o13));
			mTask.remove(getString(R.string.tm2o11));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o14))){
			wTask.remove(getString(R.string.tw2o14));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o15))){
			wTask.remove(getString(R.string.tw2o15));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o16))){
			wTask.remove(getString(R.string.tw2o16));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o17))){
			wTask.remove(getString(R.string.tw2o17));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o18))){
			wTask.remove(getString(R.string.tw2o18));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o19))){
			wTask.remove(getString(R.string.tw2o19));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o20))){
			wTask.remove(getString(R.string.tw2o20));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o21))){
			wTask.remove(getString(R.string.tw2o21));
			// tm2o21 and tm2o24 remove each other in the same way.
			mTask.remove(getString(R.string.tm2o24));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o22))){
			wTask.remove(getString(R.string.tw2o22));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o23))){
			wTask.remove(getString(R.string.tw2o23));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o24))){
			wTask.remove(getString(R.string.tw2o24));
			mTask.remove(getString(R.string.tm2o21));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o25))){
			wTask.remove(getString(R.string.tw2o25));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o26))){
			wTask.remove(getString(R.string.tw2o26));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o27))){
			wTask.remove(getString(R.string.tw2o27));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o28))){
			wTask.remove(getString(R.string.tw2o28));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o29))){
			wTask.remove(getString(R.string.tw2o29));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o30))){
			wTask.remove(getString(R.string.tw2o30));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o31))){
			wTask.remove(getString(R.string.tw2o31));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o32))){
			wTask.remove(getString(R.string.tw2o32));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o33))){
			wTask.remove(getString(R.string.tw2o33));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o34))){
			wTask.remove(getString(R.string.tw2o34));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o35))){
			wTask.remove(getString(R.string.tw2o35));
			// tm2o35 and tm2o36 remove each other in the same way.
			mTask.remove(getString(R.string.tm2o36));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o36))){
			wTask.remove(getString(R.string.tw2o36));
			mTask.remove(getString(R.string.tm2o35));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o37))){
			wTask.remove(getString(R.string.tw2o37));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o38))){
			wTask.remove(getString(R.string.tw2o38));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o39))){
			wTask.remove(getString(R.string.tw2o39));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o40))){
			wTask.remove(getString(R.string.tw2o40));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o41))){
			wTask.remove(getString(R.string.tw2o41));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o42))){
			wTask.remove(getString(R.string.tw2o42));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o43))){
			wTask.remove(getString(R.string.tw2o43));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o44))){
			wTask.remove(getString(R.string.tw2o44));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o45))){
			wTask.remove(getString(R.string.tw2o45));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o46))){
			wTask.remove(getString(R.string.tw2o46));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o47))){
			wTask.remove(getString(R.string.tw2o47));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o48))){
			wTask.remove(getString(R.string.tw2o48));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o49))){
			wTask.remove(getString(R.string.tw2o49));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o50))){
			wTask.remove(getString(R.string.tw2o50));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o51))){
			wTask.remove(getString(R.string.tw2o51));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o51))){
			wTask.remove(getString(R.string.tw2o51));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o52))){
			wTask.remove(getString(R.string.tw2o52));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o53))){
			wTask.remove(getString(R.string.tw2o53));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o54))){
			wTask.remove(getString(R.string.tw2o54));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o55))){
			wTask.remove(getString(R.string.tw2o55));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o56))){
			wTask.remove(getString(R.string.tw2o56));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o57))){
			wTask.remove(getString(R.string.tw2o57));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o58))){
			wTask.remove(getString(R.string.tw2o58));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o59))){
			wTask.remove(getString(R.string.tw2o59));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o60))){
			wTask.remove(getString(R.string.tw2o60));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o61))){
			wTask.remove(getString(R.string.tw2o61));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o62))){
			wTask.remove(getString(R.string.tw2o62));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o63))){
			wTask.remove(getString(R.string.tw2o63));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o64))){
			wTask.remove(getString(R.string.tw2o64));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o65))){
			wTask.remove(getString(R.string.tw2o65));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o66))){
			wTask.remove(getString(R.string.tw2o66));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o67))){
			wTask.remove(getString(R.string.tw2o67));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o68))){
			wTask.remove(getString(R.string.tw2o68));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o69))){
			wTask.remove(getString(R.string.tw2o69));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o70))){
			wTask.remove(getString(R.string.tw2o70));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o71))){
			wTask.remove(getString(R.string.tw2o71));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o21))){
			mTask.remove(getString(R.string.tm2o24));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2o24))){
			mTask.remove(getString(R.string.tm2o21));
		}else if (TEXT.getText().toString().contains(getString(R.string.tm2u10))){
			// Pairing across the numbering: a man's tm2u10 removes the woman's tw2u29, and
			// AnnihilationWomanTask does the reverse.
			wTask.remove(getString(R.string.tw2u29));
		}
		else if (TEXT.getText().toString().contains(getString(R.string.tm2u57))){
			// tm2u57 and tm2u58 remove each other from mTask only; no woman's task is touched.
			mTask.remove(getString(R.string.tm2u58));
		}
		else if (TEXT.getText().toString().contains(getString(R.string.tm2u58))){
			mTask.remove(getString(R.string.tm2u57));
		}

}
	// убираю парные задания, когда задание выпало женщине
	public void AnnihilationWomanTask(){
		// Mirror of AnnihilationManTask for women's tasks. The first contained string found in
		// TEXT removes the man's task with the same number, and entries already gone are ignored.
		if (TEXT.getText().toString().contains(getString(R.string.tw2o1))){
			mTask.remove(getString(R.string.tm2o1));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o2))){
			mTask.remove(getString(R.string.tm2o2));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o3))){
			mTask.remove(getString(R.string.tm2o3));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o4))){
			mTask.remove(getString(R.string.tm2o4));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o5))){
			mTask.remove(getString(R.string.tm2o5));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o6))){
			mTask.remove(getString(R.string.tm2o6));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o7))){
			mTask.remove(getString(R.string.tm2o7));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o8))){
			mTask.remove(getString(R.string.tm2o8));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o9))){
			mTask.remove(getString(R.string.tm2o9));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o10))){
			mTask.remove(getString(R.string.tm2o10));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o11))){
			mTask.remove(getString(R.string.tm2o11));
			// tw2o11 and tw2o13, like tw2o35 and tw2o36 further down, remove each other from wTask
			// as well as their men's counterparts.
			wTask.remove(getString(R.string.tw2o13));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o12))){
			mTask.remove(getString(R.string.tm2o12));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o13))){
			mTask.remove(getString(R.string.tm2o13));
			wTask.remove(getString(R.string.tw2o11));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o14))){
			mTask.remove(getString(R.string.tm2o14));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o15))){
			mTask.remove(getString(R.string.tm2o15));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o16))){
			mTask.remove(getString(R.string.tm2o16));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o17))){
			mTask.remove(getString(R.string.tm2o17));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o18))){
			mTask.remove(getString(R.string.tm2o18));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o19))){
			mTask.remove(getString(R.string.tm2o19));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o20))){
			mTask.remove(getString(R.string.tm2o20));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o21))){
			mTask.remove(getString(R.string.tm2o21));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o22))){
			mTask.remove(getString(R.string.tm2o22));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o23))){
			mTask.remove(getString(R.string.tm2o23));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o24))){
			mTask.remove(getString(R.string.tm2o24));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o25))){
			mTask.remove(getString(R.string.tm2o25));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o26))){
			mTask.remove(getString(R.string.tm2o26));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o27))){
			mTask.remove(getString(R.string.tm2o27));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o28))){
			mTask.remove(getString(R.string.tm2o28));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o29))){
			mTask.remove(getString(R.string.tm2o29));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o30))){
			mTask.remove(getString(R.string.tm2o30));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o31))){
			mTask.remove(getString(R.string.tm2o31));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o32))){
			mTask.remove(getString(R.string.tm2o32));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o33))){
			mTask.remove(getString(R.string.tm2o33));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o34))){
			mTask.remove(getString(R.string.tm2o34));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o35))){
			mTask.remove(getString(R.string.tm2o35));
			wTask.remove(getString(R.string.tw2o36));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o36))){
			mTask.remove(getString(R.string.tm2o36));
			wTask.remove(getString(R.string.tw2o35));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o37))){
			mTask.remove(getString(R.string.tm2o37));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o38))){
			mTask.remove(getString(R.string.tm2o38));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o39))){
			mTask.remove(getString(R.string.tm2o39));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o40))){
			mTask.remove(getString(R.string.tm2o40));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o41))){
			mTask.remove(getString(R.string.tm2o41));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o42))){
			mTask.remove(getString(R.string.tm2o42));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o43))){
			mTask.remove(getString(R.string.tm2o43));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o44))){
			mTask.remove(getString(R.string.tm2o44));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o45))){
			mTask.remove(getString(R.string.tm2o45));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o46))){
			mTask.remove(getString(R.string.tm2o46));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o47))){
			mTask.remove(getString(R.string.tm2o47));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o48))){
			mTask.remove(getString(R.string.tm2o48));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o49))){
			mTask.remove(getString(R.string.tm2o49));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o50))){
			mTask.remove(getString(R.string.tm2o50));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o51))){
			mTask.remove(getString(R.string.tm2o51));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o52))){
			mTask.remove(getString(R.string.tm2o52));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o53))){
			mTask.remove(getString(R.string.tm2o53));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o54))){
			mTask.remove(getString(R.string.tm2o54));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o55))){
			mTask.remove(getString(R.string.tm2o55));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o56))){
			mTask.remove(getString(R.string.tm2o56));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o57))){
			mTask.remove(getString(R.string.tm2o57));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o58))){
			mTask.remove(getString(R.string.tm2o58));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o59))){
			mTask.remove(getString(R.string.tm2o59));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o60))){
			mTask.remove(getString(R.string.tm2o60));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o61))){
			mTask.remove(getString(R.string.tm2o61));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o62))){
			mTask.remove(getString(R.string.tm2o62));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o63))){
			mTask.remove(getString(R.string.tm2o63));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o64))){
			mTask.remove(getString(R.string.tm2o64));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o65))){
			mTask.remove(getString(R.string.tm2o65));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o66))){
			mTask.remove(getString(R.string.tm2o66));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o67))){
			mTask.remove(getString(R.string.tm2o67));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o68))){
			mTask.remove(getString(R.string.tm2o68));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o69))){
			mTask.remove(getString(R.string.tm2o69));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o70))){
			mTask.remove(getString(R.string.tm2o70));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o71))){
			mTask.remove(getString(R.string.tm2o71));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2o73))){
			// tw2o73 pairs with tm2o73, the one number after 71 that both task loaders add.
			mTask.remove(getString(R.string.tm2o73));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2u8))){
			// From here on, branches remove groups of tasks within and across the pools. tw2u8
			// removes only tw2u9.
			wTask.remove(getString(R.string.tw2u9));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2u9))){
			// tw2u9 removes six entries from wTask (tw2u8 among them) and three from mTask.
			wTask.remove(getString(R.string.tw2u8));
			wTask.remove(getString(R.string.tw2u10));
			wTask.remove(getString(R.string.tw2u11));
			wTask.remove(getString(R.string.tw2u12));
			wTask.remove(getString(R.string.tw2o24));
			wTask.remove(getString(R.string.tw2u16));
			mTask.remove(getString(R.string.tm2u52));
			mTask.remove(getString(R.string.tm2u54));
			mTask.remove(getString(R.string.tm2u56));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2u7))){
			// tw2u7 removes the widest set: twelve entries from wTask and six from mTask.
			wTask.remove(getString(R.string.tw2u8));
			wTask.remove(getString(R.string.tw2u9));
			wTask.remove(getString(R.string.tw2u10));
			wTask.remove(getString(R.string.tw2u11));
			wTask.remove(getString(R.string.tw2u12));
			wTask.remove(getString(R.string.tw2o20));
			wTask.remove(getString(R.string.tw2o21));
			wTask.remove(getString(R.string.tw2o22));
			wTask.remove(getString(R.string.tw2o23));
			wTask.remove(getString(R.string.tw2o24));
			mTask.remove(getString(R.string.tm2o19));
			mTask.remove(getString(R.string.tm2u52));
			mTask.remove(getString(R.string.tm2o64));
			mTask.remove(getString(R.string.tm2u54));
			mTask.remove(getString(R.string.tm2u55));
			mTask.remove(getString(R.string.tm2u56));
			wTask.remove(getString(R.string.tw2u20));
			wTask.remove(getString(R.string.tw2u21));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2u11))){
			// tw2u11 removes four entries from wTask and two from mTask.
			wTask.remove(getString(R.string.tw2u8));
			wTask.remove(getString(R.string.tw2u10));
			wTask.remove(getString(R.string.tw2u12));
			wTask.remove(getString(R.string.tw2o24));
			mTask.remove(getString(R.string.tm2u52));
			mTask.remove(getString(R.string.tm2u54));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2u19))){
			// tw2u18, tw2u19 and tw2u20 form a group: showing any one of them removes the other
			// two.
			wTask.remove(getString(R.string.tw2u18));
			wTask.remove(getString(R.string.tw2u20));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2u18))){
			wTask.remove(getString(R.string.tw2u19));
			wTask.remove(getString(R.string.tw2u20));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2u20))){
			wTask.remove(getString(R.string.tw2u18));
			wTask.remove(getString(R.string.tw2u19));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2u26))){
			// tw2u26 and tw2u27 remove each other.
			wTask.remove(getString(R.string.tw2u27));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2u27))){
			wTask.remove(getString(R.string.tw2u26));
		}else if (TEXT.getText().toString().contains(getString(R.string.tw2u29))){
			// Reverse of the tm2u10 branch in AnnihilationManTask.
			mTask.remove(getString(R.string.tm2u10));
		}
}


	// убираю парный вопрос для женщин, когда вопрос задан мужчине
	public void AnnihilationManQuest(){
		// Each branch finds a man's question string in TEXT and removes the woman's question with
		// the same number from wQuest, so that pair is not drawn again for the other role. The
		// first match wins. Questions qm2o1 to qm2o82 have branches; the qm2u entries match none
		// and remove nothing.
		if (TEXT.getText().toString().contains(getString(R.string.qm2o1))){
			wQuest.remove(getString(R.string.qw2o1));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o2))){
			wQuest.remove(getString(R.string.qw2o2));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o3))){
			wQuest.remove(getString(R.string.qw2o3));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o4))){
			wQuest.remove(getString(R.string.qw2o4));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o5))){
			wQuest.remove(getString(R.string.qw2o5));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o6))){
			wQuest.remove(getString(R.string.qw2o6));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o7))){
			wQuest.remove(getString(R.string.qw2o7));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o8))){
			wQuest.remove(getString(R.string.qw2o8));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o9))){
			wQuest.remove(getString(R.string.qw2o9));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o10))){
			wQuest.remove(getString(R.string.qw2o10));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o11))){
			wQuest.remove(getString(R.string.qw2o11));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o10))){
			wQuest.remove(getString(R.string.qw2o10));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o11))){
			wQuest.remove(getString(R.string.qw2o11));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o12))){
			wQuest.remove(getString(R.string.qw2o12));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o13))){
			wQuest.remove(getString(R.string.qw2o13));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o14))){
			wQuest.remove(getString(R.string.qw2o14));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o15))){
			wQuest.remove(getString(R.string.qw2o15));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o16))){
			wQuest.remove(getString(R.string.qw2o16));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o17))){
			wQuest.remove(getString(R.string.qw2o17));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o18))){
			wQuest.remove(getString(R.string.qw2o18));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o19))){
			wQuest.remove(getString(R.string.qw2o19));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o20))){
			wQuest.remove(getString(R.string.qw2o20));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o21))){
			wQuest.remove(getString(R.string.qw2o21));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o22))){
			wQuest.remove(getString(R.string.qw2o22));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o23))){
			wQuest.remove(getString(R.string.qw2o23));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o24))){
			wQuest.remove(getString(R.string.qw2o24));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o25))){
			wQuest.remove(getString(R.string.qw2o25));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o26))){
			wQuest.remove(getString(R.string.qw2o26));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o27))){
			wQuest.remove(getString(R.string.qw2o27));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o28))){
			wQuest.remove(getString(R.string.qw2o28));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o29))){
			wQuest.remove(getString(R.string.qw2o29));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o30))){
			wQuest.remove(getString(R.string.qw2o30));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o31))){
			wQuest.remove(getString(R.string.qw2o31));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o32))){
			wQuest.remove(getString(R.string.qw2o32));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o33))){
			wQuest.remove(getString(R.string.qw2o33));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o34))){
			wQuest.remove(getString(R.string.qw2o34));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o35))){
			wQuest.remove(getString(R.string.qw2o35));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o36))){
			wQuest.remove(getString(R.string.qw2o36));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o37))){
			wQuest.remove(getString(R.string.qw2o37));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o38))){
			wQuest.remove(getString(R.string.qw2o38));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o39))){
			wQuest.remove(getString(R.string.qw2o39));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o40))){
			wQuest.remove(getString(R.string.qw2o40));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o41))){
			wQuest.remove(getString(R.string.qw2o41));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o42))){
			wQuest.remove(getString(R.string.qw2o42));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o43))){
			wQuest.remove(getString(R.string.qw2o43));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o44))){
			wQuest.remove(getString(R.string.qw2o44));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o45))){
			wQuest.remove(getString(R.string.qw2o45));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o46))){
			wQuest.remove(getString(R.string.qw2o46));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o47))){
			wQuest.remove(getString(R.string.qw2o47));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o48))){
			wQuest.remove(getString(R.string.qw2o48));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o49))){
			wQuest.remove(getString(R.string.qw2o49));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o50))){
			wQuest.remove(getString(R.string.qw2o50));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o51))){
			wQuest.remove(getString(R.string.qw2o51));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o52))){
			wQuest.remove(getString(R.string.qw2o52));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o53))){
			wQuest.remove(getString(R.string.qw2o53));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o54))){
			wQuest.remove(getString(R.string.qw2o54));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o55))){
			wQuest.remove(getString(R.string.qw2o55));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o56))){
			wQuest.remove(getString(R.string.qw2o56));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o57))){
			wQuest.remove(getString(R.string.qw2o57));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o58))){
			wQuest.remove(getString(R.string.qw2o58));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o59))){
			wQuest.remove(getString(R.string.qw2o59));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o60))){
			wQuest.remove(getString(R.string.qw2o60));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o61))){
			wQuest.remove(getString(R.string.qw2o61));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o62))){
			wQuest.remove(getString(R.string.qw2o62));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o63))){
			wQuest.remove(getString(R.string.qw2o63));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o64))){
			wQuest.remove(getString(R.string.qw2o64));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o65))){
			wQuest.remove(getString(R.string.qw2o65));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o66))){
			wQuest.remove(getString(R.string.qw2o66));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o67))){
			wQuest.remove(getString(R.string.qw2o67));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o68))){
			wQuest.remove(getString(R.string.qw2o68));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o69))){
			wQuest.remove(getString(R.string.qw2o69));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o70))){
			wQuest.remove(getString(R.string.qw2o70));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o71))){
			wQuest.remove(getString(R.string.qw2o71));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o72))){
			wQuest.remove(getString(R.string.qw2o72));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o73))){
			wQuest.remove(getString(R.string.qw2o73));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o74))){
			wQuest.remove(getString(R.string.qw2o74));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o75))){
			wQuest.remove(getString(R.string.qw2o75));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o76))){
			wQuest.remove(getString(R.string.qw2o76));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o77))){
			wQuest.remove(getString(R.string.qw2o77));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o78))){
			wQuest.remove(getString(R.string.qw2o78));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o79))){
			wQuest.remove(getString(R.string.qw2o79));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o80))){
			wQuest.remove(getString(R.string.qw2o80));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o81))){
			wQuest.remove(getString(R.string.qw2o81));
		}else if (TEXT.getText().toString().contains(getString(R.string.qm2o82))){
			wQuest.remove(getString(R.string.qw2o82));
		}

}
	// убираю парный вопрос для мужчин, когда вопрос задан женщине
	public void AnnihilationWomanQuest(){
		// Mirror for women's questions. A qw2o string found in TEXT removes the qm2o entry with
		// the same number from mQuest, and qw2u entries match no branch.
		if (TEXT.getText().toString().contains(getString(R.string.qw2o1))){
			mQuest.remove(getString(R.string.qm2o1));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o2))){
			mQuest.remove(getString(R.string.qm2o2));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o3))){
			mQuest.remove(getString(R.string.qm2o3));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o4))){
			mQuest.remove(getString(R.string.qm2o4));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o5))){
			mQuest.remove(getString(R.string.qm2o5));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o6))){
			mQuest.remove(getString(R.string.qm2o6));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o7))){
			mQuest.remove(getString(R.string.qm2o7));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o8))){
			mQuest.remove(getString(R.string.qm2o8));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o9))){
			mQuest.remove(getString(R.string.qm2o9));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o10))){
			mQuest.remove(getString(R.string.qm2o10));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o11))){
			mQuest.remove(getString(R.string.qm2o11));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o10))){
			mQuest.remove(getString(R.string.qm2o10));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o11))){
			mQuest.remove(getString(R.string.qm2o11));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o12))){
			mQuest.remove(getString(R.string.qm2o12));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o13))){
			mQuest.remove(getString(R.string.qm2o13));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o14))){
			mQuest.remove(getString(R.string.qm2o14));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o15))){
			mQuest.remove(getString(R.string.qm2o15));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o16))){
			mQuest.remove(getString(R.string.qm2o16));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o17))){
			mQuest.remove(getString(R.string.qm2o17));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o18))){
			mQuest.remove(getString(R.string.qm2o18));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o19))){
			mQuest.remove(getString(R.string.qm2o19));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o20))){
			mQuest.remove(getString(R.string.qm2o20));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o21))){
			mQuest.remove(getString(R.string.qm2o21));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o22))){
			mQuest.remove(getString(R.string.qm2o22));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o23))){
			mQuest.remove(getString(R.string.qm2o23));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o24))){
			mQuest.remove(getString(R.string.qm2o24));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o25))){
			mQuest.remove(getString(R.string.qm2o25));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o26))){
			mQuest.remove(getString(R.string.qm2o26));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o27))){
			mQuest.remove(getString(R.string.qm2o27));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o28))){
			mQuest.remove(getString(R.string.qm2o28));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o29))){
			mQuest.remove(getString(R.string.qm2o29));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o30))){
			mQuest.remove(getString(R.string.qm2o30));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o31))){
			mQuest.remove(getString(R.string.qm2o31));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o32))){
			mQuest.remove(getString(R.string.qm2o32));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o33))){
			mQuest.remove(getString(R.string.qm2o33));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o34))){
			mQuest.remove(getString(R.string.qm2o34));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o35))){
			mQuest.remove(getString(R.string.qm2o35));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o36))){
			mQuest.remove(getString(R.string.qm2o36));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o37))){
			mQuest.remove(getString(R.string.qm2o37));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o38))){
			mQuest.remove(getString(R.string.qm2o38));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o39))){
			mQuest.remove(getString(R.string.qm2o39));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o40))){
			mQuest.remove(getString(R.string.qm2o40));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o41))){
			mQuest.remove(getString(R.string.qm2o41));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o42))){
			mQuest.remove(getString(R.string.qm2o42));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o43))){
			mQuest.remove(getString(R.string.qm2o43));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o44))){
			mQuest.remove(getString(R.string.qm2o44));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o45))){
			mQuest.remove(getString(R.string.qm2o45));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o46))){
			mQuest.remove(getString(R.string.qm2o46));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o47))){
			mQuest.remove(getString(R.string.qm2o47));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o48))){
			mQuest.remove(getString(R.string.qm2o48));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o49))){
			mQuest.remove(getString(R.string.qm2o49));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o50))){
			mQuest.remove(getString(R.string.qm2o50));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o51))){
			mQuest.remove(getString(R.string.qm2o51));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o52))){
			mQuest.remove(getString(R.string.qm2o52));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o53))){
			mQuest.remove(getString(R.string.qm2o53));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o54))){
			mQuest.remove(getString(R.string.qm2o54));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o55))){
			mQuest.remove(getString(R.string.qm2o55));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o56))){
			mQuest.remove(getString(R.string.qm2o56));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o57))){
			mQuest.remove(getString(R.string.qm2o57));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o58))){
			mQuest.remove(getString(R.string.qm2o58));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o59))){
			mQuest.remove(getString(R.string.qm2o59));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o60))){
			mQuest.remove(getString(R.string.qm2o60));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o61))){
			mQuest.remove(getString(R.string.qm2o61));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o62))){
			mQuest.remove(getString(R.string.qm2o62));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o63))){
			mQuest.remove(getString(R.string.qm2o63));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o64))){
			mQuest.remove(getString(R.string.qm2o64));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o65))){
			mQuest.remove(getString(R.string.qm2o65));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o66))){
			mQuest.remove(getString(R.string.qm2o66));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o67))){
			mQuest.remove(getString(R.string.qm2o67));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o68))){
			mQuest.remove(getString(R.string.qm2o68));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o69))){
			mQuest.remove(getString(R.string.qm2o69));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o70))){
			mQuest.remove(getString(R.string.qm2o70));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o71))){
			mQuest.remove(getString(R.string.qm2o71));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o72))){
			mQuest.remove(getString(R.string.qm2o72));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o73))){
			mQuest.remove(getString(R.string.qm2o73));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o74))){
			mQuest.remove(getString(R.string.qm2o74));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o75))){
			mQuest.remove(getString(R.string.qm2o75));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o76))){
			mQuest.remove(getString(R.string.qm2o76));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o77))){
			mQuest.remove(getString(R.string.qm2o77));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o78))){
			mQuest.remove(getString(R.string.qm2o78));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o79))){
			mQuest.remove(getString(R.string.qm2o79));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o80))){
			mQuest.remove(getString(R.string.qm2o80));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o81))){
			mQuest.remove(getString(R.string.qm2o81));
		}else if (TEXT.getText().toString().contains(getString(R.string.qw2o82))){
			mQuest.remove(getString(R.string.qm2o82));
		}
	}


	/**
	 * Appends 87 built-in men's questions (qm2o1 to qm2o82 and qm2u1 to qm2u5) after any texts
	 * UserSPref has already put in mQuest. It then filters and shuffles the whole list, user texts
	 * included.
	 */
	public void mTruth() {
		mQuest.add(getResources().getString(R.string.qm2o1));
		mQuest.add(getResources().getString(R.string.qm2o2));
		mQuest.add(getResources().getString(R.string.qm2o3));
		mQuest.add(getResources().getString(R.string.qm2o4));
		mQuest.add(getResources().getString(R.string.qm2o5));
		mQuest.add(getResources().getString(R.string.qm2o6));
		mQuest.add(getResources().getString(R.string.qm2o7));
		mQuest.add(getResources().getString(R.string.qm2o8));
		mQuest.add(getResources().getString(R.string.qm2o9));
		mQuest.add(getResources().getString(R.string.qm2o10));
		mQuest.add(getResources().getString(R.string.qm2o11));
		mQuest.add(getResources().getString(R.string.qm2o12));
		mQuest.add(getResources().getString(R.string.qm2o13));
		mQuest.add(getResources().getString(R.string.qm2o14));
		mQuest.add(getResources().getString(R.string.qm2o15));
		mQuest.add(getResources().getString(R.string.qm2o16));
		mQuest.add(getResources().getString(R.string.qm2o17));
		mQuest.add(getResources().getString(R.string.qm2o18));
		mQuest.add(getResources().getString(R.string.qm2o19));
		mQuest.add(getResources().getString(R.string.qm2o20));
		mQuest.add(getResources().getString(R.string.qm2o21));
		mQuest.add(getResources().getString(R.string.qm2o22));
		mQuest.add(getResources().getString(R.string.qm2o23));
		mQuest.add(getResources().getString(R.string.qm2o24));
		mQuest.add(getResources().getString(R.string.qm2o25));
		mQuest.add(getResources().getString(R.string.qm2o26));
		mQuest.add(getResources().getString(R.string.qm2o27));
		mQuest.add(getResources().getString(R.string.qm2o28));
		mQuest.add(getResources().getString(R.string.qm2o29));
		mQuest.add(getResources().getString(R.string.qm2o30));
		mQuest.add(getResources().getString(R.string.qm2o31));
		mQuest.add(getResources().getString(R.string.qm2o32));
		mQuest.add(getResources().getString(R.string.qm2o33));
		mQuest.add(getResources().getString(R.string.qm2o34));
		mQuest.add(getResources().getString(R.string.qm2o35));
		mQuest.add(getResources().getString(R.string.qm2o36));
		mQuest.add(getResources().getString(R.string.qm2o37));
		mQuest.add(getResources().getString(R.string.qm2o38));
		mQuest.add(getResources().getString(R.string.qm2o39));
		mQuest.add(getResources().getString(R.string.qm2o40));
		mQuest.add(getResources().getString(R.string.qm2o41));
		mQuest.add(getResources().getString(R.string.qm2o42));
		mQuest.add(getResources().getString(R.string.qm2o43));
		mQuest.add(getResources().getString(R.string.qm2o44));
		mQuest.add(getResources().getString(R.string.qm2o45));
		mQuest.add(getResources().getString(R.string.qm2o46));
		mQuest.add(getResources().getString(R.string.qm2o47));
		mQuest.add(getResources().getString(R.string.qm2o48));
		mQuest.add(getResources().getString(R.string.qm2o49));
		mQuest.add(getResources().getString(R.string.qm2o50));
		mQuest.add(getResources().getString(R.string.qm2o51));
		mQuest.add(getResources().getString(R.string.qm2o52));
		mQuest.add(getResources().getString(R.string.qm2o53));
		mQuest.add(getResources().getString(R.string.qm2o54));
		mQuest.add(getResources().getString(R.string.qm2o55));
		mQuest.add(getResources().getString(R.string.qm2o56));
		mQuest.add(getResources().getString(R.string.qm2o57));
		mQuest.add(getResources().getString(R.string.qm2o58));
		mQuest.add(getResources().getString(R.string.qm2o59));
		mQuest.add(getResources().getString(R.string.qm2o60));
		mQuest.add(getResources().getString(R.string.qm2o61));
		mQuest.add(getResources().getString(R.string.qm2o62));
		mQuest.add(getResources().getString(R.string.qm2o63));
		mQuest.add(getResources().getString(R.string.qm2o64));
		mQuest.add(getResources().getString(R.string.qm2o65));
		mQuest.add(getResources().getString(R.string.qm2o66));
		mQuest.add(getResources().getString(R.string.qm2o67));
		mQuest.add(getResources().getString(R.string.qm2o68));
		mQuest.add(getResources().getString(R.string.qm2o69));
		mQuest.add(getResources().getString(R.string.qm2o70));
		mQuest.add(getResources().getString(R.string.qm2o71));
		mQuest.add(getResources().getString(R.string.qm2o72));
		mQuest.add(getResources().getString(R.string.qm2o73));
		mQuest.add(getResources().getString(R.string.qm2o74));
		mQuest.add(getResources().getString(R.string.qm2o75));
		mQuest.add(getResources().getString(R.string.qm2o76));
		mQuest.add(getResources().getString(R.string.qm2o77));
		mQuest.add(getResources().getString(R.string.qm2o78));
		mQuest.add(getResources().getString(R.string.qm2o79));
		mQuest.add(getResources().getString(R.string.qm2o80));
		mQuest.add(getResources().getString(R.string.qm2o81));
		mQuest.add(getResources().getString(R.string.qm2o82));
		mQuest.add(getResources().getString(R.string.qm2u1));
		mQuest.add(getResources().getString(R.string.qm2u2));
		mQuest.add(getResources().getString(R.string.qm2u3));
		mQuest.add(getResources().getString(R.string.qm2u4));
		mQuest.add(getResources().getString(R.string.qm2u5));
		// Drops every entry equal to null, the empty string or the literal text "null", so an
		// empty resource string never becomes a turn. Each removeAll removes all occurrences, not
		// only the first.
		mQuest.removeAll(Collections.singleton(null));
		mQuest.removeAll(Collections.singleton(""));
		mQuest.removeAll(Collections.singleton("null"));
		Collections.sort(mQuest);
		// The shuffle sets the final order that qm steps through, with user texts mixed among the
		// built-in ones.
		Collections.shuffle(mQuest);
	}

	/**
	 * Same as mTruth, for wQuest: 91 entries (qw2o1 to qw2o82 and qw2u1 to qw2u9) before
	 * filtering.
	 */
	public void wTruth() {
		wQuest.add(getResources().getString(R.string.qw2o1));
		wQuest.add(getResources().getString(R.string.qw2o2));
		wQuest.add(getResources().getString(R.string.qw2o3));
		wQuest.add(getResources().getString(R.string.qw2o4));
		wQuest.add(getResources().getString(R.string.qw2o5));
		wQuest.add(getResources().getString(R.string.qw2o6));
		wQuest.add(getResources().getString(R.string.qw2o7));
		wQuest.add(getResources().getString(R.string.qw2o8));
		wQuest.add(getResources().getString(R.string.qw2o9));
		wQuest.add(getResources().getString(R.string.qw2o10));
		wQuest.add(getResources().getString(R.string.qw2o11));
		wQuest.add(getResources().getString(R.string.qw2o12));
		wQuest.add(getResources().getString(R.string.qw2o13));
		wQuest.add(getResources().getString(R.string.qw2o14));
		wQuest.add(getResources().getString(R.string.qw2o15));
		wQuest.add(getResources().getString(R.string.qw2o16));
		wQuest.add(getResources().getString(R.string.qw2o17));
		wQuest.add(getResources().getString(R.string.qw2o18));
		wQuest.add(getResources().getString(R.string.qw2o19));
		wQuest.add(getResources().getString(R.string.qw2o20));
		wQuest.add(getResources().getString(R.string.qw2o21));
		wQuest.add(getResources().getString(R.string.qw2o22));
		wQuest.add(getResources().getString(R.string.qw2o23));
		wQuest.add(getResources().getString(R.string.qw2o24));
		wQuest.add(getResources().getString(R.string.qw2o25));
		wQuest.add(getResources().getString(R.string.qw2o26));
		wQuest.add(getResources().getString(R.string.qw2o27));
		wQuest.add(getResources().getString(R.string.qw2o28));
		wQuest.add(getResources().getString(R.string.qw2o29));
		wQuest.add(getResources().getString(R.string.qw2o30));
		wQuest.add(getResources().getString(R.string.qw2o31));
		wQuest.add(getResources().getString(R.string.qw2o32));
		wQuest.add(getResources().getString(R.string.qw2o33));
		wQuest.add(getResources().getString(R.string.qw2o34));
		wQuest.add(getResources().getString(R.string.qw2o35));
		wQuest.add(getResources().getString(R.string.qw2o36));
		wQuest.add(getResources().getString(R.string.qw2o37));
		wQuest.add(getResources().getString(R.string.qw2o38));
		wQuest.add(getResources().getString(R.string.qw2o39));
		wQuest.add(getResources().getString(R.string.qw2o40));
		wQuest.add(getResources().getString(R.string.qw2o41));
		wQuest.add(getResources().getString(R.string.qw2o42));
		wQuest.add(getResources().getString(R.string.qw2o43));
		wQuest.add(getResources().getString(R.string.qw2o44));
		wQuest.add(getResources().getString(R.string.qw2o45));
		wQuest.add(getResources().getString(R.string.qw2o46));
		wQuest.add(getResources().getString(R.string.qw2o47));
		wQuest.add(getResources().getString(R.string.qw2o48));
		wQuest.add(getResources().getString(R.string.qw2o49));
		wQuest.add(getResources().getString(R.string.qw2o50));
		wQuest.add(getResources().getString(R.string.qw2o51));
		wQuest.add(getResources().getString(R.string.qw2o52));
		wQuest.add(getResources().getString(R.string.qw2o53));
		wQuest.add(getResources().getString(R.string.qw2o54));
		wQuest.add(getResources().getString(R.string.qw2o55));
		wQuest.add(getResources().getString(R.string.qw2o56));
		wQuest.add(getResources().getString(R.string.qw2o57));
		wQuest.add(getResources().getString(R.string.qw2o58));
		wQuest.add(getResources().getString(R.string.qw2o59));
		wQuest.add(getResources().getString(R.string.qw2o60));
		wQuest.add(getResources().getString(R.string.qw2o61));
		wQuest.add(getResources().getString(R.string.qw2o62));
		wQuest.add(getResources().getString(R.string.qw2o63));
		wQuest.add(getResources().getString(R.string.qw2o64));
		wQuest.add(getResources().getString(R.string.qw2o65));
		wQuest.add(getResources().getString(R.string.qw2o66));
		wQuest.add(getResources().getString(R.string.qw2o67));
		wQuest.add(getResources().getString(R.string.qw2o68));
		wQuest.add(getResources().getString(R.string.qw2o69));
		wQuest.add(getResources().getString(R.string.qw2o70));
		wQuest.add(getResources().getString(R.string.qw2o71));
		wQuest.add(getResources().getString(R.string.qw2o72));
		wQuest.add(getResources().getString(R.string.qw2o73));
		wQuest.add(getResources().getString(R.string.qw2o74));
		wQuest.add(getResources().getString(R.string.qw2o75));
		wQuest.add(getResources().getString(R.string.qw2o76));
		wQuest.add(getResources().getString(R.string.qw2o77));
		wQuest.add(getResources().getString(R.string.qw2o78));
		wQuest.add(getResources().getString(R.string.qw2o79));
		wQuest.add(getResources().getString(R.string.qw2o80));
		wQuest.add(getResources().getString(R.string.qw2o81));
		wQuest.add(getResources().getString(R.string.qw2o82));
		wQuest.add(getResources().getString(R.string.qw2u1));
		wQuest.add(getResources().getString(R.string.qw2u2));
		wQuest.add(getResources().getString(R.string.qw2u3));
		wQuest.add(getResources().getString(R.string.qw2u4));
		wQuest.add(getResources().getString(R.string.qw2u5));
		wQuest.add(getResources().getString(R.string.qw2u6));
		wQuest.add(getResources().getString(R.string.qw2u7));
		wQuest.add(getResources().getString(R.string.qw2u8));
		wQuest.add(getResources().getString(R.string.qw2u9));
		wQuest.removeAll(Collections.singleton(null));
		wQuest.removeAll(Collections.singleton(""));
		wQuest.removeAll(Collections.singleton("null"));
		Collections.sort(wQuest);
		// The resulting order is what qw steps through in TruthButt.
		Collections.shuffle(wQuest);
	}

	/**
	 * Same pattern for mTask: tm2o1 to tm2o71, tm2o73 and the tm2u entries, 135 in all before
	 * filtering.
	 */
	public void mDare() {
		mTask.add(getResources().getString(R.string.tm2o1));
		mTask.add(getResources().getString(R.string.tm2o2));
		mTask.add(getResources().getString(R.string.tm2o3));
		mTask.add(getResources().getString(R.string.tm2o4));
		mTask.add(getResources().getString(R.string.tm2o5));
		mTask.add(getResources().getString(R.string.tm2o6));
		mTask.add(getResources().getString(R.string.tm2o7));
		mTask.add(getResources().getString(R.string.tm2o8));
		mTask.add(getResources().getString(R.string.tm2o9));
		mTask.add(getResources().getString(R.string.tm2o10));
		mTask.add(getResources().getString(R.string.tm2o11));
		mTask.add(getResources().getString(R.string.tm2o12));
		mTask.add(getResources().getString(R.string.tm2o13));
		mTask.add(getResources().getString(R.string.tm2o14));
		mTask.add(getResources().getString(R.string.tm2o15));
		mTask.add(getResources().getString(R.string.tm2o16));
		mTask.add(getResources().getString(R.string.tm2o17));
		mTask.add(getResources().getString(R.string.tm2o18));
		mTask.add(getResources().getString(R.string.tm2o19));
		mTask.add(getResources().getString(R.string.tm2o20));
		mTask.add(getResources().getString(R.string.tm2o21));
		mTask.add(getResources().getString(R.string.tm2o22));
		mTask.add(getResources().getString(R.string.tm2o23));
		mTask.add(getResources().getString(R.string.tm2o24));
		mTask.add(getResources().getString(R.string.tm2o25));
		mTask.add(getResources().getString(R.string.tm2o26));
		mTask.add(getResources().getString(R.string.tm2o27));
		mTask.add(getResources().getString(R.string.tm2o28));
		mTask.add(getResources().getString(R.string.tm2o29));
		mTask.add(getResources().getString(R.string.tm2o30));
		mTask.add(getResources().getString(R.string.tm2o31));
		mTask.add(getResources().getString(R.string.tm2o32));
		mTask.add(getResources().getString(R.string.tm2o33));
		mTask.add(getResources().getString(R.string.tm2o34));
		mTask.add(getResources().getString(R.string.tm2o35));
		mTask.add(getResources().getString(R.string.tm2o36));
		mTask.add(getResources().getString(R.string.tm2o37));
		mTask.add(getResources().getString(R.string.tm2o38));
		mTask.add(getResources().getString(R.string.tm2o39));
		mTask.add(getResources().getString(R.string.tm2o40));
		mTask.add(getResources().getString(R.string.tm2o41));
		mTask.add(getResources().getString(R.string.tm2o42));
		mTask.add(getResources().getString(R.string.tm2o43));
		mTask.add(getResources().getString(R.string.tm2o44));
		mTask.add(getResources().getString(R.string.tm2o45));
		mTask.add(getResources().getString(R.string.tm2o46));
		mTask.add(getResources().getString(R.string.tm2o47));
		mTask.add(getResources().getString(R.string.tm2o48));
		mTask.add(getResources().getString(R.string.tm2o49));
		mTask.add(getResources().getString(R.string.tm2o50));
		mTask.add(getResources().getString(R.string.tm2o51));
		mTask.add(getResources().getString(R.string.tm2o52));
		mTask.add(getResources().getString(R.string.tm2o53));
		mTask.add(getResources().getString(R.string.tm2o54));
		mTask.add(getResources().getString(R.string.tm2o55));
		mTask.add(getResources().getString(R.string.tm2o56));
		mTask.add(getResources().getString(R.string.tm2o57));
		mTask.add(getResources().getString(R.string.tm2o58));
		mTask.add(getResources().getString(R.string.tm2o59));
		mTask.add(getResources().getString(R.string.tm2o60));
		mTask.add(getResources().getString(R.string.tm2o61));
		mTask.add(getResources().getString(R.string.tm2o62));
		mTask.add(getResources().getString(R.string.tm2o63));
		mTask.add(getResources().getString(R.string.tm2o64));
		mTask.add(getResources().getString(R.string.tm2o65));
		mTask.add(getResources().getString(R.string.tm2o66));
		mTask.add(getResources().getString(R.string.tm2o67));
		mTask.add(getResources().getString(R.string.tm2o68));
		mTask.add(getResources().getString(R.string.tm2o69));
		mTask.add(getResources().getString(R.string.tm2o70));
		mTask.add(getResources().getString(R.string.tm2o71));
		mTask.add(getResources().getString(R.string.tm2o73));
		mTask.add(getResources().getString(R.string.tm2u1));
		mTask.add(getResources().getString(R.string.tm2u2));
		mTask.add(getResources().getString(R.string.tm2u3));
		mTask.add(getResources().getString(R.string.tm2u4));
		mTask.add(getResources().getString(R.string.tm2u5));
		mTask.add(getResources().getString(R.string.tm2u6));
		mTask.add(getResources().getString(R.string.tm2u7));
		mTask.add(getResources().getString(R.string.tm2u8));
		mTask.add(getResources().getString(R.string.tm2u9));
		mTask.add(getResources().getString(R.string.tm2u10));
		mTask.add(getResources().getString(R.string.tm2u11));
		mTask.add(getResources().getString(R.string.tm2u12));
		mTask.add(getResources().getString(R.string.tm2u13));
		mTask.add(getResources().getString(R.string.tm2u14));
		mTask.add(getResources().getString(R.string.tm2u15));
		mTask.add(getResources().getString(R.string.tm2u16));
		mTask.add(getResources().getString(R.string.tm2u17));
		mTask.add(getResources().getString(R.string.tm2u18));
		mTask.add(getResources().getString(R.string.tm2u19));
		mTask.add(getResources().getString(R.string.tm2u20));
		mTask.add(getResources().getString(R.string.tm2u21));
		mTask.add(getResources().getString(R.string.tm2u22));
		mTask.add(getResources().getString(R.string.tm2u23));
		mTask.add(getResources().getString(R.string.tm2u24));
		mTask.add(getResources().getString(R.string.tm2u25));
		mTask.add(getResources().getString(R.string.tm2u26));
		mTask.add(getResources().getString(R.string.tm2u27));
		mTask.add(getResources().getString(R.string.tm2u28));
		mTask.add(getResources().getString(R.string.tm2u29));
		mTask.add(getResources().getString(R.string.tm2u30));
		mTask.add(getResources().getString(R.string.tm2u31));
		mTask.add(getResources().getString(R.string.tm2u32));
		mTask.add(getResources().getString(R.string.tm2u33));
		mTask.add(getResources().getString(R.string.tm2u34));
		mTask.add(getResources().getString(R.string.tm2u35));
		mTask.add(getResources().getString(R.string.tm2u36));
		mTask.add(getResources().getString(R.string.tm2u37));
		mTask.add(getResources().getString(R.string.tm2u38));
		mTask.add(getResources().getString(R.string.tm2u39));
		mTask.add(getResources().getString(R.string.tm2u40));
		mTask.add(getResources().getString(R.string.tm2u41));
		mTask.add(getResources().getString(R.string.tm2u42));
		mTask.add(getResources().getString(R.string.tm2u43));
		mTask.add(getResources().getString(R.string.tm2u44));
		mTask.add(getResources().getString(R.string.tm2u45));
		mTask.add(getResources().getString(R.string.tm2u46));
		mTask.add(getResources().getString(R.string.tm2u47));
		mTask.add(getResources().getString(R.string.tm2u48));
		mTask.add(getResources().getString(R.string.tm2u49));
		mTask.add(getResources().getString(R.string.tm2u50));
		mTask.add(getResources().getString(R.string.tm2u52));
		mTask.add(getResources().getString(R.string.tm2u53));
		mTask.add(getResources().getString(R.string.tm2u54));
		mTask.add(getResources().getString(R.string.tm2u55));
		mTask.add(getResources().getString(R.string.tm2u56));
		mTask.add(getResources().getString(R.string.tm2u57));
		mTask.add(getResources().getString(R.string.tm2u58));
		mTask.add(getResources().getString(R.string.tm2u59));
		mTask.add(getResources().getString(R.string.tm2u60));
		mTask.add(getResources().getString(R.string.tm2u61));
		mTask.add(getResources().getString(R.string.tm2u62));
		mTask.add(getResources().getString(R.string.tm2u63));
		mTask.add(getResources().getString(R.string.tm2u64));
		// Because of this filtering, the pool size, and so the point where tm wraps, depends on
		// how many of these strings are non-empty in the current resources.
		mTask.removeAll(Collections.singleton(null));
		mTask.removeAll(Collections.singleton(""));
		mTask.removeAll(Collections.singleton("null"));
		Collections.sort(mTask);
		Collections.shuffle(mTask);
	}

	/**
	 * The wTask counterpart of mDare, also 135 entries before filtering.
	 */
	public void wDare() {
		wTask.add(getResources().getString(R.string.tw2o1));
		wTask.add(getResources().getString(R.string.tw2o2));
		wTask.add(getResources().getString(R.string.tw2o3));
		wTask.add(getResources().getString(R.string.tw2o4));
		wTask.add(getResources().getString(R.string.tw2o5));
		wTask.add(getResources().getString(R.string.tw2o6));
		wTask.add(getResources().getString(R.string.tw2o7));
		wTask.add(getResources().getString(R.string.tw2o8));
		wTask.add(getResources().getString(R.string.tw2o9));
		wTask.add(getResources().getString(R.string.tw2o10));
		wTask.add(getResources().getString(R.string.tw2o11));
		wTask.add(getResources().getString(R.string.tw2o12));
		wTask.add(getResources().getString(R.string.tw2o13));
		wTask.add(getResources().getString(R.string.tw2o14));
		wTask.add(getResources().getString(R.string.tw2o15));
		wTask.add(getResources().getString(R.string.tw2o16));
		wTask.add(getResources().getString(R.string.tw2o17));
		wTask.add(getResources().getString(R.string.tw2o18));
		wTask.add(getResources().getString(R.string.tw2o19));
		wTask.add(getResources().getString(R.string.tw2o20));
		wTask.add(getResources().getString(R.string.tw2o21));
		wTask.add(getResources().getString(R.string.tw2o22));
		wTask.add(getResources().getString(R.string.tw2o23));
		wTask.add(getResources().getString(R.string.tw2o24));
		wTask.add(getResources().getString(R.string.tw2o25));
		wTask.add(getResources().getString(R.string.tw2o26));
		wTask.add(getResources().getString(R.string.tw2o27));
		wTask.add(getResources().getString(R.string.tw2o28));
		wTask.add(getResources().getString(R.string.tw2o29));
		wTask.add(getResources().getString(R.string.tw2o30));
		wTask.add(getResources().getString(R.string.tw2o31));
		wTask.add(getResources().getString(R.string.tw2o32));
		wTask.add(getResources().getString(R.string.tw2o33));
		wTask.add(getResources().getString(R.string.tw2o34));
		wTask.add(getResources().getString(R.string.tw2o35));
		wTask.add(getResources().getString(R.string.tw2o36));
		wTask.add(getResources().getString(R.string.tw2o37));
		wTask.add(getResources().getString(R.string.tw2o38));
		wTask.add(getResources().getString(R.string.tw2o39));
		wTask.add(getResources().getString(R.string.tw2o40));
		wTask.add(getResources().getString(R.string.tw2o41));
		wTask.add(getResources().getString(R.string.tw2o42));
		wTask.add(getResources().getString(R.string.tw2o43));
		wTask.add(getResources().getString(R.string.tw2o44));
		wTask.add(getResources().getString(R.string.tw2o45));
		wTask.add(getResources().getString(R.string.tw2o46));
		wTask.add(getResources().getString(R.string.tw2o47));
		wTask.add(getResources().getString(R.string.tw2o48));
		wTask.add(getResources().getString(R.string.tw2o49));
		wTask.add(getResources().getString(R.string.tw2o50));
		wTask.add(getResources().getString(R.string.tw2o51));
		wTask.add(getResources().getString(R.string.tw2o52));
		wTask.add(getResources().getString(R.string.tw2o53));
		wTask.add(getResources().getString(R.string.tw2o54));
		wTask.add(getResources().getString(R.string.tw2o55));
		wTask.add(getResources().getString(R.string.tw2o56));
		wTask.add(getResources().getString(R.string.tw2o57));
		wTask.add(getResources().getString(R.string.tw2o58));
		wTask.add(getResources().getString(R.string.tw2o59));
		wTask.add(getResources().getString(R.string.tw2o60));
		wTask.add(getResources().getString(R.string.tw2o61));
		wTask.add(getResources().getString(R.string.tw2o62));
		wTask.add(getResources().getString(R.string.tw2o63));
		wTask.add(getResources().getString(R.string.tw2o64));
		wTask.add(getResources().getString(R.string.tw2o65));
		wTask.add(getResources().getString(R.string.tw2o66));
		wTask.add(getResources().getString(R.string.tw2o67));
		wTask.add(getResources().getString(R.string.tw2o68));
		wTask.add(getResources().getString(R.string.tw2o69));
		wTask.add(getResources().getString(R.string.tw2o70));
		wTask.add(getResources().getString(R.string.tw2o71));
		wTask.add(getResources().getString(R.string.tw2o73));
		wTask.add(getResources().getString(R.string.tw2u1));
		wTask.add(getResources().getString(R.string.tw2u2));
		wTask.add(getResources().getString(R.string.tw2u3));
		wTask.add(getResources().getString(R.string.tw2u4));
		wTask.add(getResources().getString(R.string.tw2u5));
		wTask.add(getResources().getString(R.string.tw2u6));
		wTask.add(getResources().getString(R.string.tw2u7));
		wTask.add(getResources().getString(R.string.tw2u8));
		wTask.add(getResources().getString(R.string.tw2u9));
		wTask.add(getResources().getString(R.string.tw2u10));
		wTask.add(getResources().getString(R.string.tw2u11));
		wTask.add(getResources().getString(R.string.tw2u12));
		wTask.add(getResources().getString(R.string.tw2u13));
		wTask.add(getResources().getString(R.string.tw2u14));
		wTask.add(getResources().getString(R.string.tw2u15));
		wTask.add(getResources().getString(R.string.tw2u16));
		wTask.add(getResources().getString(R.string.tw2u17));
		wTask.add(getResources().getString(R.string.tw2u18));
		wTask.add(getResources().getString(R.string.tw2u20));
		wTask.add(getResources().getString(R.string.tw2u21));
		wTask.add(getResources().getString(R.string.tw2u22));
		wTask.add(getResources().getString(R.string.tw2u23));
		wTask.add(getResources().getString(R.string.tw2u24));
		wTask.add(getResources().getString(R.string.tw2u25));
		wTask.add(getResources().getString(R.string.tw2u26));
		wTask.add(getResources().getString(R.string.tw2u27));
		wTask.add(getResources().getString(R.string.tw2u28));
		wTask.add(getResources().getString(R.string.tw2u29));
		wTask.add(getResources().getString(R.string.tw2u30));
		wTask.add(getResources().getString(R.string.tw2u31));
		wTask.add(getResources().getString(R.string.tw2u32));
		wTask.add(getResources().getString(R.string.tw2u33));
		wTask.add(getResources().getString(R.string.tw2u34));
		wTask.add(getResources().getString(R.string.tw2u35));
		wTask.add(getResources().getString(R.string.tw2u36));
		wTask.add(getResources().getString(R.string.tw2u37));
		wTask.add(getResources().getString(R.string.tw2u38));
		wTask.add(getResources().getString(R.string.tw2u39));
		wTask.add(getResources().getString(R.string.tw2u40));
		wTask.add(getResources().getString(R.string.tw2u41));
		wTask.add(getResources().getString(R.string.tw2u42));
		wTask.add(getResources().getString(R.string.tw2u43));
		wTask.add(getResources().getString(R.string.tw2u44));
		wTask.add(getResources().getString(R.string.tw2u45));
		wTask.add(getResources().getString(R.string.tw2u46));
		wTask.add(getResources().getString(R.string.tw2u47));
		wTask.add(getResources().getString(R.string.tw2u48));
		wTask.add(getResources().getString(R.string.tw2u49));
		wTask.add(getResources().getString(R.string.tw2u50));
		wTask.add(getResources().getString(R.string.tw2u51));
		wTask.add(getResources().getString(R.string.tw2u52));
		wTask.add(getResources().getString(R.string.tw2u53));
		wTask.add(getResources().getString(R.string.tw2u54));
		wTask.add(getResources().getString(R.string.tw2u55));
		wTask.add(getResources().getString(R.string.tw2u56));
		wTask.add(getResources().getString(R.string.tw2u57));
		wTask.add(getResources().getString(R.string.tw2u58));
		wTask.add(getResources().getString(R.string.tw2u59));
		wTask.add(getResources().getString(R.string.tw2u60));
		wTask.add(getResources().getString(R.string.tw2u61));
		wTask.add(getResources().getString(R.string.tw2u62));
		wTask.add(getResources().getString(R.string.tw2u63));
		wTask.add(getResources().getString(R.string.tw2u64));
		wTask.removeAll(Collections.singleton(null));
		wTask.removeAll(Collections.singleton(""));
		wTask.removeAll(Collections.singleton("null"));
		Collections.sort(wTask);
		// The resulting order is what tw steps through in DareButt.
		Collections.shuffle(wTask);
	}
	/**
	 * Splits the role-3 questions. With 5 texts the cut is 5 / 2 = 2, so wQuest gets positions 0
	 * and 1 and mQuest positions 2 to 4; an odd count gives the extra one to mQuest. With no
	 * role-3 texts, both subLists are empty and nothing is added.
	 */
	public void xTruth() {
		Collections.sort(xQuest);
		Collections.shuffle(xQuest);
		// addAll copies the elements out of the subList view into the target list, so later
		// changes to the pools do not touch xQuest.
		mQuest.addAll(xQuest.subList(xQuest.size() / 2, xQuest.size()));
		wQuest.addAll(xQuest.subList(0, xQuest.size() / 2));
	}
	/**
	 * Same split for tasks, with the halves the other way round. wTask gets the upper half, so 3
	 * texts give mTask 1 and wTask 2.
	 */
	public void xDare() {
		Collections.sort(xTask);
		Collections.shuffle(xTask);
		wTask.addAll(xTask.subList(xTask.size() / 2, xTask.size()));
		mTask.addAll(xTask.subList(0, xTask.size() / 2));
	}


	/**
	 * Sorts the database rows into pools. Only rows with lvl 2 are used. tod 1 sends a row to the
	 * question lists and any other tod to the task lists. Role 1 goes to the m lists, role 2 to
	 * the w lists and role 3 to the x lists; any other role is skipped. Rows keep their database
	 * order.
	 */
	public void arrUser(){
		for (int i = 0; i < textArrs.size(); i++) {
			if (((TextArr) textArrs.get(i)).getLvl() == 2) {
				if (((TextArr) textArrs.get(i)).getTod() == 1) {
					// Role 1 texts land in the m pools, which TruthButt and DareButt serve to
					// players whose role is 2.
					if (((TextArr) textArrs.get(i)).getRole() == 1) {
						mQuest.add((((TextArr) textArrs.get(i)).getText()));
					} else if (((TextArr) textArrs.get(i)).getRole() == 2) {
						wQuest.add((((TextArr) textArrs.get(i)).getText()));
					} else if (((TextArr) textArrs.get(i)).getRole() == 3) {
						xQuest.add((((TextArr) textArrs.get(i)).getText()));
					}
				} else {
					if (((TextArr) textArrs.get(i)).getRole() == 1) {
						mTask.add(((TextArr) textArrs.get(i)).getText());
					} else if (((TextArr) textArrs.get(i)).getRole() == 2) {
						wTask.add(((TextArr) textArrs.get(i)).getText());
					} else if (((TextArr) textArrs.get(i)).getRole() == 3) {
						// Role-3 tasks wait here until xDare splits them between the task pools.
						xTask.add(((TextArr) textArrs.get(i)).getText());
					}
				}
			}
		}
	}
}
