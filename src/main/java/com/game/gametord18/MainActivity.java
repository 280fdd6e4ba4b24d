/*
 * Builds the player list and routes to the next screen. onCreate opens the intro unless an intent
 * extra or a stored flag says it was seen, then loads the list saved under "keyP" (or three
 * defaults), hands it to ImagesAdapter and styles the start button. addPlayer and startGame work
 * on the same players list the adapter shows. startGame saves it as JSON under "keyP", where Tests
 * reads it back, and opens the couple screen for exactly two players or the party screen for more.
 */
package com.game.gametord18;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.game.gametord18.adapter.ImagesAdapter;
import com.game.gametord18.adapter.Player;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Handed to the adapter through setList; addPlayer appends here and then notifies the adapter
     * of the insert.
     */
    public ArrayList players = new ArrayList();
    static SharedPreferences sPref3;
    static SharedPreferences Prefs;
    public int StartRAM;
    private SharedPreferences.Editor sEplayers;
    public  Button StartBut;
    private ImagesAdapter imagesAdapter;
    private SharedPreferences.Editor sE_rev_count;
    static SharedPreferences sPref_rev_count;
    /**
     * Count of game starts, read from "Pref_rev" and raised by one on each startGame.
     */
    private int rev_set;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getTheme().applyStyle(R.style.AppTheme4, true);

        sPref3 = getSharedPreferences("Prefs", MODE_PRIVATE);
        // Start_Activity sets this to 1 when its checkbox is ticked; it reads 0 when never stored.
        StartRAM = sPref3.getInt("Prefs", 0);

        Prefs = getSharedPreferences("keyP", MODE_PRIVATE);
        sEplayers =Prefs.edit();

        sPref_rev_count = getSharedPreferences("Pref_rev", MODE_PRIVATE);
        sE_rev_count =sPref_rev_count.edit();
        rev_set = sPref_rev_count.getInt("Pref_rev",0);

        // Start_Activity passes SRAM=1 when its checkbox is left unticked, which skips the intro
        // for this launch only.
        Integer GoSt = getIntent().getIntExtra("SRAM", 0);

        // show the intro screen unless it was just passed or confirmed earlier
        if (GoSt != 1 && StartRAM !=1){
            Intent intent = new Intent(this, Start_Activity.class);
            startActivity(intent);
            finish();
        }

        StartBut = findViewById(R.id.startButton);
        this.arrJson();

        RecyclerView petRecyclerView = findViewById(R.id.rvPlayers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);

        petRecyclerView.setLayoutManager(layoutManager);

        // не скроллится
        petRecyclerView.setNestedScrollingEnabled(false);

        // set adapter
        imagesAdapter = new ImagesAdapter();
        petRecyclerView.setAdapter(imagesAdapter);

        imagesAdapter.setList(players);

        CoupleBut();
    }

    public void addPlayer(View view){
        // Adds are refused at 15 rows, so the list can reach 15 but not 16.
        if(imagesAdapter.getItemCount() == 15){

            Toast toast = Toast.makeText(this, getResources().getString(R.string.players_more),Toast.LENGTH_SHORT);
            toast.show();


        }else {

            // The id is the list size before the add, so three players give id 3 to the fourth;
            // added players always get role 2.
            players.add(new Player(players.size(),getResources().getString(R.string.player_name),2));
            imagesAdapter.notifyItemInserted(imagesAdapter.getItemCount() -1);
            // Restyles the start button, since going from two to three players switches it to
            // party mode.
            CoupleBut();}

    }

    public void startGame(View view){

        // clear() drops every entry in the Pref_rev file before the new count is written.
        sE_rev_count.clear();
        sE_rev_count.putInt("Pref_rev", ++rev_set);
        sE_rev_count.apply();

        Gson gson = new Gson();
        // The list is saved before the count checks below, so a rejected start still overwrites
        // "keyP".
        String json = gson.toJson(players);
        sEplayers.putString("keyP",json);
        sEplayers.apply();
        Log.e("sss",json);


        // With 0 or 1 players a toast is shown, with 2 Start_Activity_Couple opens, and with 3 to
        // 15 Start_Activity_Party opens with pers=2.
        if(imagesAdapter.getItemCount() < 2){

            Toast toast = Toast.makeText(this, getResources().getString(R.string.min_two_players),Toast.LENGTH_SHORT);
            toast.show();

        }else if(imagesAdapter.getItemCount() > 15){
            Toast toast = Toast.makeText(this, getResources().getString(R.string.players_more),Toast.LENGTH_SHORT);
            toast.show();
        }else if(imagesAdapter.getItemCount() > 2){
            Intent intent = new Intent(this, Start_Activity_Party.class);
            intent.putExtra("pers", 2);
            startActivity(intent);
        }else if(imagesAdapter.getItemCount() == 2){

            Intent intent = new Intent(this, Start_Activity_Couple.class);
            startActivity(intent);
        }

    }

    public void arrJson(){
        Gson gson = new Gson();
        String json = Prefs.getString("keyP", null);
        // With nothing saved yet, three default players are created with roles 2, 1 and 2.
        if (json==null){

            players.add(new Player(0,getResources().getString(R.string.player_name),2));
            players.add(new Player(1,getResources().getString(R.string.player_name),1));
            players.add(new Player(2,getResources().getString(R.string.player_name),2));
        }else {
            // The TypeToken carries the List<Player> type so Gson builds Player objects; each is
            // then copied into a new Player with the same id, name and role.
            List testList = gson.fromJson(json, new TypeToken<List<Player>>() {}.getType());

            for (int i =0;i<testList.size();i++) {
                Player player = (Player) testList.get(i);
                Log.i("player Data", player.id + "-" + player.name + player.role);
                players.add(new Player(player.id,player.name,player.role));
            }
        }

    }



    public void CoupleBut() {
        // Uses the same split as startGame: two or fewer players get the couple look, three or
        // more the party look.
        if (imagesAdapter.getItemCount() <= 2) {
            StartBut.setBackgroundResource(R.drawable.but_coup);
            StartBut.setText(getResources().getString(R.string.app_name_couple));
        } else {
            StartBut.setBackgroundResource(R.drawable.buttom_party);
            StartBut.setText(getResources().getString(R.string.app_name_party));
        }
    }


}
