/*
 * Shows every row of the textpl table in a vertical RecyclerView through ImagesAdapterADD_P.
 * onCreate reads the table into textArrs with ReadDBText, sets the adapter on the view, and then
 * hands it that list. addPlayer opens P_ADD_text. Back opens Party_Select with the extra lv set to
 * 3 and finishes this screen.
 */
package com.game.gametord18.actParty;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.game.gametord18.Party_Select;
import com.game.gametord18.R;
import com.game.gametord18.adapter.DBHelper2;
import com.game.gametord18.adapter.ImagesAdapterADD_P;
import com.game.gametord18.adapter.TextArr;

import java.util.ArrayList;

public class Party_LVL_ADD extends AppCompatActivity {
    public ArrayList Players = new ArrayList();
    public DBHelper2 dbHelper2;
    public ArrayList textArrs;
    public ImagesAdapterADD_P imagesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_text_party);
        dbHelper2 = new DBHelper2(this);

        // The list has just been created, so clear() has nothing to remove. ReadDBText then
        // appends one TextArr per row in cursor order.
        textArrs = new ArrayList<>();
        textArrs.clear();
        ReadDBText();
        RecyclerView rv=findViewById(R.id.rvPlayers);
        rv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rv.setNestedScrollingEnabled(false);
        imagesAdapter = new ImagesAdapterADD_P();

        rv.setAdapter(imagesAdapter);

        // The list handed over here is the one ReadDBText already filled, so the adapter receives
        // every row at once.
        imagesAdapter.setList(textArrs);
    }

    /**
     * Reads every row of textpl with no filter or ordering, logs each one and appends it to
     * textArrs. An empty table logs only and leaves the list empty.
     */
    public void ReadDBText() {
        SQLiteDatabase db = dbHelper2.getWritableDatabase();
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
                                ", ToD = " + c.getInt(todColIndex) +
                                ", lvl = " + c.getInt(lvlColIndex));
                textArrs.add(new TextArr(c.getInt(idColIndex),c.getString(textColIndex),c.getInt(roleColIndex), c.getInt(todColIndex),c.getInt(lvlColIndex)));
            } while (c.moveToNext());
        } else
            Log.d("mLog", "0 rows");
        c.close();

    }

    /**
     * Starts P_ADD_text without finishing this screen. That form later opens a fresh list of its
     * own and finishes itself.
     */
    public void addPlayer(View view) {
        startActivity(new Intent(this, P_ADD_text.class));
    }

    /**
     * Opens Party_Select with lv set to 3, finishes this screen, then runs the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Party_Select.class);
        intent.putExtra("lv",3);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }




}
