/*
 * Lets the user write a new text entry, choose its role, ToD and lvl in three segmented radio
 * groups, and insert it as a row of the textpl table. Each group's listener writes its choice into
 * a field, and AddDBText reads those three fields together with the edit box when the add button
 * is pressed. After an insert, and also on the next button or back, the screen opens Party_LVL_ADD
 * and finishes itself. That new list screen reads the table in its own onCreate, so it includes
 * the new row.
 */
package com.game.gametord18.actParty;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.game.gametord18.R;
import com.game.gametord18.adapter.DBHelper2;
import com.game.gametord18.adapter.TextArr;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public class P_ADD_text extends AppCompatActivity {
    /**
     * These are the starting values for the three choices. If the user never taps a group,
     * AddDBText stores its default here, so an untouched form saves role 1, ToD 1 and lvl 1.
     */
    public int role = 1;
    public int ToD = 1;
    public int lvl = 1;
    public ArrayList Players = new ArrayList();
    public EditText sometext;
    public ImageButton next;
    /**
     * Filled by ReadDBText with one TextArr per row of textpl, in cursor order.
     */
    public ArrayList textArrs;
    public Button btnAdd;
    /**
     * Gives the database handle for both the insert and the read. It is created in onCreate before
     * either of them runs.
     */
    public DBHelper2 dbHelper2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_add_text);
        sometext = findViewById(R.id.editText);
        btnAdd = findViewById(R.id.butAdd);
        next = findViewById(R.id.next);
         // Both objects must exist before ReadDBText runs at the end of onCreate, because that
         // method opens the database through dbHelper2 and appends to textArrs.
         textArrs = new ArrayList<>();
         dbHelper2 = new DBHelper2(this);


        radioGender();
        radioToD();
        addListenerOnButton();
        // Loads every row into textArrs and logs it. This screen never reads the list afterwards.
        ReadDBText();
        radioLVL();
    }


    /**
     * The same control is fetched twice, once as a RadioGroup for the listener and once as a
     * SegmentedGroup for its tint. The three buttons set role to 1, 2 and 3.
     */
    public void radioGender() {
        RadioGroup radioGroup = findViewById(R.id.radioGroupGender);
        SegmentedGroup segmented = findViewById(R.id.radioGroupGender);
        segmented.setTintColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#013C32"));

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButtonM:Log.d("mLog","Выбран муж пол ");role = 1;
                        break;
                    case R.id.radioButtonW:role = 2;
                        break;
                    case R.id.radioButtonAll:role = 3;
                        break;
                    // A checkedId of -1 arrives when the group is cleared. The field keeps its
                    // last value in that case.
                    case -1: break;
                }
            }
        });
    }
    /**
     * Follows the gender pattern for the ToD group, where two buttons give 1 and 2.
     */
    public void radioToD() {
        RadioGroup radioGroup = findViewById(R.id.radioGroupTOD);
        SegmentedGroup segmented = findViewById(R.id.radioGroupTOD);
        segmented.setTintColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#013C32"));
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButtonT:  ToD = 1;
                        break;
                    case R.id.radioButtonD: ToD = 2;
                        break;
                    case -1: break;
                }
            }
        });
    }

    /**
     * Follows the same pattern for the lvl group, where three buttons give 1, 2 and 3.
     */
    public void radioLVL() {
        RadioGroup radioGroup = findViewById(R.id.radioGroupLVL);
        SegmentedGroup segmented = findViewById(R.id.radioGroupLVL);
        segmented.setTintColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#013C32"));

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButtonlvl1: lvl = 1;
                        break;
                    case R.id.radioButtonlvl2: lvl = 2;
                        break;
                    case R.id.radioButtonlvl3: lvl = 3;
                        break;
                    case -1: break;
                }
            }
        });
    }


    /**
     * Wires the two buttons. Next leaves without saving, while add goes through AddDBText, which
     * leaves only after it has inserted a row.
     */
    public void addListenerOnButton() {
        next.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                    Intent intent = new Intent(P_ADD_text.this, Party_LVL_ADD.class);
                    startActivity(intent);
                    // Calls finish() after starting the list, so this form closes and the list
                    // becomes the visible screen.
                    P_ADD_text.this.finish();
            }

        }) ;
        btnAdd.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
               AddDBText();
            }
        }) ;

    }





    /**
     * Inserts one row built from the edit box and the role, ToD and lvl fields. No _id is put in
     * the values. An empty edit box is rejected with a long toast and the screen stays open. For
     * example, text "abc" with untouched groups becomes a row with text abc, role 1, tod 1 and lvl
     * 1.
     */
    public void AddDBText(){
        if (sometext.getText().toString().length() != 0) {
            String str1 = sometext.getText().toString();


            SQLiteDatabase db = dbHelper2.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("text", str1);
            cv.put("role", role);
            cv.put("tod", ToD);
            cv.put("lvl", lvl);

            // The insert runs before the list is started, so the new Party_LVL_ADD finds the row
            // when it reads the table.
            db.insert("textpl", null, cv);
            startActivity(new Intent(this, Party_LVL_ADD.class));
            finish();

        }else{
            Toast toast = Toast.makeText(this, getResources().getString(R.string.take_text), Toast.LENGTH_LONG);
            toast.show();
        }
    }
    /**
     * Handles back like next: it opens the list again and finishes this form, then the default
     * back handling also runs.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Party_LVL_ADD.class));
        finish();
        super.onBackPressed();
    }


    /**
     * Walks a cursor over every row of textpl and appends each one as a TextArr. Column indexes
     * are looked up once, after moveToFirst shows there is at least one row. An empty table only
     * logs and leaves the list unchanged.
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
        // The cursor is closed on both the empty and the non-empty path.
        c.close();

    }
}
