/*
 * Reads every "textpl" row of the couple's database into textArrs once, in onCreate, and hands
 * that list to ImagesAdapterADD_C, whose rows open the edit screen. Because the rows are read only
 * there, the add and edit screens start a new instance of this screen to show a change. Back opens
 * Couple_Select on the own-texts page.
 */
package com.game.gametord18.actCouple;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.game.gametord18.Couple_Select;
import com.game.gametord18.R;
import com.game.gametord18.adapter.DBHelper;
import com.game.gametord18.adapter.ImagesAdapterADD_C;
import com.game.gametord18.adapter.TextArr;

import java.util.ArrayList;

/**
 * The couple's own texts: lists every "textpl" row of DBHelper, the hub that the add and edit
 * screens return to.
 */
public class Couple_LVL_ADD extends AppCompatActivity {
    public DBHelper dbHelper;
    /**
     * Holds TextArr objects. The adapter keeps this same list, since setList stores the reference.
     */
    public ArrayList textArrs;
    public ImagesAdapterADD_C imagesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_text_party);
        dbHelper = new DBHelper(this);
        textArrs = new ArrayList<>();
        // Filled before setList, so the adapter's first notify already sees every row.
        ReadDBText();
        RecyclerView rv = findViewById(R.id.rvPlayers);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setNestedScrollingEnabled(false);
        imagesAdapter = new ImagesAdapterADD_C();
        rv.setAdapter(imagesAdapter);
        imagesAdapter.setList(textArrs);
    }

    /**
     * Appends to textArrs without clearing it; rows come in whatever order the unordered query
     * returns them.
     */
    public void ReadDBText() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.query("textpl", null, null, null, null, null, null);
        while (c.moveToNext()) {
            textArrs.add(new TextArr(c.getInt(c.getColumnIndex("_id")), c.getString(c.getColumnIndex("text")),
                    c.getInt(c.getColumnIndex("role")), c.getInt(c.getColumnIndex("tod")), c.getInt(c.getColumnIndex("lvl"))));
        }
        c.close();
    }

    /** Bound by the layout's add button. */
    public void addPlayer(View view) {
        startActivity(new Intent(this, C_ADD_text.class));
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Couple_Select.class);
        // CoupleAdd is page 4 of Couple_Select.
        intent.putExtra("lv", 4);
        startActivity(intent);
        // Finished so this list does not stay under the level pages.
        finish();
    }
}
