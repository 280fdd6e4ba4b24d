/*
 * Runs a preview round of level 3 or level 4 prompts for the saved players; Purchases opens it
 * with the level in the "lvlTest" extra. onCreate binds the views, loads the players MainActivity
 * saved under "keyP", fills and shuffles one prompt list for role 2 players and one for the rest,
 * then shows the first prompt. Each press of next moves to the following player in a cycle and
 * shows that player's name with the next prompt from the list for their role, going back to the
 * start of that list at its end.
 */
package com.game.gametord18;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.game.gametord18.adapter.Player;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tests extends AppCompatActivity {

    public ArrayList<String> wTEST = new ArrayList<>();
    public ArrayList<String> mTEST = new ArrayList<>();
    public ArrayList Players =new ArrayList();
    /**
     * Index of the current player; it starts at 0 but is raised before use, so with two or more
     * players the first prompt goes to index 1.
     */
    public int x = 0;
    public int x1 =0;
    /**
     * Positions in wTEST and mTEST; they are also raised before use, so the first prompt taken
     * from each list is at index 1.
     */
    public int tw;
    public int tm;
    public int qw;
    public int qm;
    public Button next;
    public ImageButton back;
    public TextView TEXT;
    public TextView lvlName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tests);
        // Views must be bound before lvlStart sets lvlName, and players and prompts must be loaded
        // before NextButt reads them.
        addListenerOnButton();
        arrJson();
        lvlStart();
        NextButt();
    }

    /**
     * Fills Players from the list that MainActivity saved under "keyP", as the level screens do.
     */
    public void arrJson() {
        String json = getSharedPreferences("keyP", MODE_PRIVATE).getString("keyP", null);
        // The TypeToken gives Gson the full List<Player> type, so the elements are built as Player
        // objects.
        List<Player> saved = new Gson().fromJson(json, new TypeToken<List<Player>>() {}.getType());
        Players.addAll(saved);
    }

    public void lvlStart(){
        Integer lvlTest = getIntent().getIntExtra("lvlTest", 0);
        // A missing extra reads as 0, so any value but 3 shows level 4.
        if(lvlTest == 3){
            lvlName.setText(getResources().getString(R.string.couple_name_lvl3));
            WTest3();
            MTest3();
        }else {
            lvlName.setText(getResources().getString(R.string.couple_name_lvl4));
            WTest4();
            MTest4();
        }
    }


    public void BackButt(){
        Intent intent = new Intent(this, Purchases.class);
        startActivity(intent);
        finish();
    }

    public void WTest3() {
        wTEST.add(getResources().getString(R.string.tw3o9));
        wTEST.add(getResources().getString(R.string.tw3o22));
        wTEST.add(getResources().getString(R.string.tw3o36));
        wTEST.add(getResources().getString(R.string.qw3o10));
        wTEST.add(getResources().getString(R.string.qw3o41));
        wTEST.add(getResources().getString(R.string.qw3o26));
        Collections.sort(wTEST);
        Collections.shuffle(wTEST);
    }

    public void MTest3() {
        mTEST.add(getResources().getString(R.string.tm3o1));
        mTEST.add(getResources().getString(R.string.tm3o43));
        mTEST.add(getResources().getString(R.string.tm3o8));
        mTEST.add(getResources().getString(R.string.qm3o41));
        mTEST.add(getResources().getString(R.string.qm3o25));
        mTEST.add(getResources().getString(R.string.qm3o65));
        Collections.sort(mTEST);
        Collections.shuffle(mTEST);
    }

    public void WTest4() {
        wTEST.add(getResources().getString(R.string.tw4o9));
        wTEST.add(getResources().getString(R.string.tw4u22));
        wTEST.add(getResources().getString(R.string.tw4u36));
        wTEST.add(getResources().getString(R.string.qw4o10));
        wTEST.add(getResources().getString(R.string.qw4u7));
        wTEST.add(getResources().getString(R.string.qw4o26));
        Collections.sort(wTEST);
        Collections.shuffle(wTEST);
    }

    public void MTest4() {
        mTEST.add(getResources().getString(R.string.tm4o1));
        mTEST.add(getResources().getString(R.string.tm4u23));
        mTEST.add(getResources().getString(R.string.tm4u6));
        mTEST.add(getResources().getString(R.string.qm4o21));
        mTEST.add(getResources().getString(R.string.qm4o25));
        mTEST.add(getResources().getString(R.string.qm4u1));
        Collections.sort(mTEST);
        Collections.shuffle(mTEST);
    }

    public void addListenerOnButton() {

        back =findViewById(R.id.backbut);
        next =findViewById(R.id.next);
        TEXT =findViewById(R.id.text);
        lvlName =findViewById(R.id.lvltext);

        TEXT.setMovementMethod(new ScrollingMovementMethod());

        back.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        BackButt();
                    }
                });

        next.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        NextButt();

                    }
                });
    }

    public void NextButt(){
        x =x + 1;
        x1=x1 +1;
        // Wraps the player index: with 3 players, presses give x = 1, 2, 0, 1 and so on.
        if(x == Players.size()){
            x =0;
        }

        // role 2 - мужик
        if(((Player) Players.get(x)).getRole() == 2){
            tm =tm +1;
            // With six prompts, tm goes from 1 to 5 and then 6 resets it to 0, so index 0 is shown
            // on the sixth role 2 turn.
            if(tm >= mTEST.size()){
                tm =0;
                TEXT.setText (((Player) Players.get(x)).getName() + ", " + mTEST.get(tm));
            }else {TEXT.setText (((Player) Players.get(x)).getName() + ", " + mTEST.get(tm));}

        }else {
            tw =tw +1;
            if(tw >= wTEST.size()){
                tw =0;
                TEXT.setText(((Player) Players.get(x)).getName() + ", " + wTEST.get(tw));
            }else {TEXT.setText (((Player) Players.get(x)).getName() + ", " + wTEST.get(tw));}
        }

    }
}
