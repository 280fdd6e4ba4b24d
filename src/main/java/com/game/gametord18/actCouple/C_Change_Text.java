/*
 * Edits one "textpl" row of the couple's database. It loads the row named by the "id" extra, shows
 * its text and presets the three radio groups from the stored values; the listeners then overwrite
 * the fields. Save writes all four columns back with update and delete removes the row. Both, like
 * the next button, leave through onBackPressed, which opens a new Couple_LVL_ADD so the list shows
 * the change.
 */
package com.game.gametord18.actCouple;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.game.gametord18.R;
import com.game.gametord18.adapter.DBHelper;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * The couple twin of P_Change_Text: edits or deletes the DBHelper row whose _id is the int extra
 * "id", with levels 1 to 4.
 */
public class C_Change_Text extends AppCompatActivity {
    public int role;
    public int ToD;
    public int lvl;
    public EditText sometext;
    public DBHelper dbHelper;
    /**
     * Kept as a string because every query, update and delete here passes it as a selection
     * argument.
     */
    public String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_change_text);
        dbHelper = new DBHelper(this);
        sometext = findViewById(R.id.editText);
        id = String.valueOf(getIntent().getIntExtra("id", 0));
        Cursor c = dbHelper.getWritableDatabase().query("textpl", null, "_id = ?", new String[]{id}, null, null, null);
        // A new cursor sits before its first row, so it must be moved before any column is read.
        c.moveToFirst();
        sometext.setText(c.getString(c.getColumnIndex("text")));
        role = c.getInt(c.getColumnIndex("role"));
        ToD = c.getInt(c.getColumnIndex("tod"));
        lvl = c.getInt(c.getColumnIndex("lvl"));
        c.close();

        RadioGroup gender = findViewById(R.id.radioGroupGender);
        RadioGroup tod = findViewById(R.id.radioGroupTOD);
        RadioGroup level = findViewById(R.id.radioGroupLVL);
        ((SegmentedGroup) gender).setTintColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#9C72022F"));
        ((SegmentedGroup) tod).setTintColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#9C72022F"));
        ((SegmentedGroup) level).setTintColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#9C72022F"));
        // Maps the stored int to a button: 1 checks M, 2 checks W, and anything else, 3 included,
        // checks All.
        gender.check(role == 1 ? R.id.radioButtonM : role == 2 ? R.id.radioButtonW : R.id.radioButtonAll);
        tod.check(ToD == 1 ? R.id.radioButtonT : R.id.radioButtonD);
        // Same chain for levels: 1, 2 and 3 check their own buttons and every other value checks
        // level 4, so a stored 4 shows as level 4.
        level.check(lvl == 1 ? R.id.radioButtonlvl1 : lvl == 2 ? R.id.radioButtonlvl2 : lvl == 3 ? R.id.radioButtonlvl3 : R.id.radioButtonlvl4);
        // The listeners are attached after the presets, so those check() calls do not run through
        // them; the fields already hold the loaded values.
        gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id but M or W gives 3, including -1 when the group is cleared.
                role = checkedId == R.id.radioButtonM ? 1 : checkedId == R.id.radioButtonW ? 2 : 3;
            }
        });
        tod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ToD = checkedId == R.id.radioButtonT ? 1 : 2;
            }
        });
        level.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                lvl = checkedId == R.id.radioButtonlvl1 ? 1 : checkedId == R.id.radioButtonlvl2 ? 2
                        : checkedId == R.id.radioButtonlvl3 ? 3 : 4;
            }
        });
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.butAdd).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ContentValues cv = new ContentValues();
                // The text goes in as typed, with no length check, together with the three current
                // choices.
                cv.put("text", sometext.getText().toString());
                cv.put("role", role);
                cv.put("tod", ToD);
                cv.put("lvl", lvl);
                // _id is the primary key, so at most one row changes.
                dbHelper.getWritableDatabase().update("textpl", cv, "_id = ?", new String[]{id});
                onBackPressed();
            }
        });
        findViewById(R.id.buttonDel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dbHelper.getWritableDatabase().delete("textpl", "_id = ?", new String[]{id});
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Couple_LVL_ADD.class));
        finish();
    }
}
