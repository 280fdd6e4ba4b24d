/*
 * Collects one text and three choices and inserts them as a new "textpl" row in the couple's
 * database. Each radio group's listener writes one int field, so the fields hold whatever was last
 * picked, or 1 for a group left untouched. The add button saves only a non-empty text and then
 * leaves through onBackPressed, which opens a new Couple_LVL_ADD and finishes this screen. An
 * empty text gets a toast and the screen stays.
 */
package com.game.gametord18.actCouple;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.game.gametord18.R;
import com.game.gametord18.adapter.DBHelper;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * The couple twin of P_ADD_text: adds one row to DBHelper's "textpl", with levels 1 to 4.
 */
public class C_ADD_text extends AppCompatActivity {
    /**
     * Stored as "role": 1 for radioButtonM, 2 for radioButtonW, 3 for radioButtonAll. It starts at
     * 1, so a save with no gender pick stores 1.
     */
    public int role = 1;
    /**
     * Stored as "tod": 1 for radioButtonT, 2 for radioButtonD.
     */
    public int ToD = 1;
    /**
     * Stored as "lvl", 1 to 4 from the four level buttons.
     */
    public int lvl = 1;
    public EditText sometext;
    public DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_add_text);
        sometext = findViewById(R.id.editText);
        dbHelper = new DBHelper(this);
        ((SegmentedGroup) findViewById(R.id.radioGroupGender)).setTintColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#9C72022F"));
        ((SegmentedGroup) findViewById(R.id.radioGroupTOD)).setTintColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#9C72022F"));
        ((SegmentedGroup) findViewById(R.id.radioGroupLVL)).setTintColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#9C72022F"));
        ((RadioGroup) findViewById(R.id.radioGroupGender)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id that matches no case, such as -1 when the group is cleared, leaves role as
                // it was.
                switch (checkedId) {
                    case R.id.radioButtonM: role = 1;
                        break;
                    case R.id.radioButtonW: role = 2;
                        break;
                    case R.id.radioButtonAll: role = 3;
                        break;
                }
            }
        });
        ((RadioGroup) findViewById(R.id.radioGroupTOD)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButtonT: ToD = 1;
                        break;
                    case R.id.radioButtonD: ToD = 2;
                        break;
                }
            }
        });
        ((RadioGroup) findViewById(R.id.radioGroupLVL)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButtonlvl1: lvl = 1;
                        break;
                    case R.id.radioButtonlvl2: lvl = 2;
                        break;
                    case R.id.radioButtonlvl3: lvl = 3;
                        break;
                    case R.id.radioButtonlvl4: lvl = 4;
                        break;
                }
            }
        });
        // Leaves without saving, but through onBackPressed, so the list that appears is rebuilt
        // from the table.
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.butAdd).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AddDBText();
            }
        });
    }

    public void AddDBText() {
        // Only the length is checked, so a text of one space counts as filled and is saved.
        if (sometext.getText().toString().length() != 0) {
            ContentValues cv = new ContentValues();
            cv.put("text", sometext.getText().toString());
            cv.put("role", role);
            cv.put("tod", ToD);
            cv.put("lvl", lvl);
            // SQLite assigns _id itself from the autoincrement key; the other four columns come
            // from cv.
            dbHelper.getWritableDatabase().insert("textpl", null, cv);
            onBackPressed();
        } else {
            Toast.makeText(this, getResources().getString(R.string.take_text), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // A fresh list screen re-reads the table.
        startActivity(new Intent(this, Couple_LVL_ADD.class));
        // Finishing keeps this add screen off the back stack under the new list.
        finish();
    }
}
