/*
 * Edits or deletes one existing row of the textpl table, chosen by the "id" extra of the starting
 * intent. onCreate reads every row into textArrs and finds the position i of the requested id. It
 * then fills the edit box and the three segmented groups from that entry before their listeners
 * are attached. The role, ToD and lvl fields start from the stored values and then follow the
 * user's taps. Save writes them back with an update on the same _id, and delete removes that row.
 * Save, delete, next and back each open Party_LVL_ADD and finish this screen.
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

import com.game.gametord18.R;
import com.game.gametord18.adapter.DBHelper2;
import com.game.gametord18.adapter.TextArr;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public class P_Change_Text extends AppCompatActivity{
    /**
     * These fields are copied from the stored entry by the radio methods in onCreate and then
     * changed by the group listeners. AddDBText writes whatever they hold at that moment.
     */
    public int role;
    public int ToD;
    public int lvl;
    public ArrayList Players = new ArrayList();
    public EditText sometext;
    public ImageButton next;
    /**
     * Holds every row of textpl as a TextArr, in cursor order. The entry being edited is the one
     * at position i.
     */
    public ArrayList textArrs;
    public Button btnAdd;
    public Button del;
    public DBHelper2 dbHelper2;
    /**
     * Position in textArrs of the row being edited. It is set once in onCreate and used by every
     * save and delete.
     */
    public int  i;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_change_text);
        dbHelper2 = new DBHelper2(this);

        sometext = findViewById(R.id.editText);
        btnAdd = findViewById(R.id.butAdd);
        del = findViewById(R.id.buttonDel);
        next = findViewById(R.id.next);
        textArrs = new ArrayList<>();


        // The table must be read before the search below, since the search walks textArrs.
        ReadDBText();
        Intent intent2 = getIntent();
        // If the extra is absent, 0 is used as the id to look for.
        int id = intent2.getIntExtra("id",0);

        // search from the end for the entry with the requested id
        i = textArrs.size();
        do {
            --i;
        } while (((TextArr) textArrs.get(i)).getId().intValue() != id);

        // The text box is filled here, and the radio methods that follow also read the entry at i,
        // so i must already be set.
        sometext.setText(((TextArr) textArrs.get(i)).getText());
        radioGender();
        radioToD();
        radioLVL();
        addListenerOnButton();
    }


    /**
     * Checks the button that matches the stored role before the listener is attached. The
     * programmatic check therefore doesn't reach the listener, so the field is set directly. A
     * stored role of 1 or 2 selects that button; any other value selects the third button and sets
     * role to 3.
     */
    public void radioGender() {
        RadioGroup radioGroup = findViewById(R.id.radioGroupGender);
        SegmentedGroup segmented = findViewById(R.id.radioGroupGender);
        segmented.setTintColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#013C32"));

        if (((TextArr) textArrs.get(i)).getRole() == 1) {
            radioGroup.check(R.id.radioButtonM);
            role = 1;
        } else if (((TextArr) textArrs.get(i)).getRole() == 2) {
            radioGroup.check(R.id.radioButtonW);
            role = 2;
        } else {
            radioGroup.check(R.id.radioButtonAll);
            role = 3;
        }


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButtonM:Log.d("mLog","Выбран муж пол ");role = 1;
                        break;
                    case R.id.radioButtonW:role = 2;
                        break;
                    case R.id.radioButtonAll:role = 3;
                        break;
                    case -1: break;
                }
            }
        });
    }
    /**
     * Works the same way for ToD. A stored 1 checks the first button and sets 1; any other value
     * checks the second button and sets ToD to 2.
     */
    public void radioToD() {
        RadioGroup radioGroup = findViewById(R.id.radioGroupTOD);
        SegmentedGroup segmented = findViewById(R.id.radioGroupTOD);
        segmented.setTintColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#013C32"));

        if (((TextArr) textArrs.get(i)).getTod() == 1) {
            radioGroup.check(R.id.radioButtonT);
            ToD = 1;
        } else {
            radioGroup.check(R.id.radioButtonD);
            ToD = 2;
        }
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
     * Only 1, 2 and 3 are matched here. Any other stored lvl checks no button, and the field keeps
     * the int default 0 until a button is tapped.
     */
    public void radioLVL() {
        RadioGroup radioGroup = findViewById(R.id.radioGroupLVL);
        SegmentedGroup segmented = findViewById(R.id.radioGroupLVL);
        segmented.setTintColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#013C32"));

        if (((TextArr) textArrs.get(i)).getLvl() == 1) {
            radioGroup.check(R.id.radioButtonlvl1);
        lvl=1;} else if (((TextArr) textArrs.get(i)).getLvl() == 2) {
            radioGroup.check(R.id.radioButtonlvl2);
           lvl = 2;
        } else if (((TextArr) textArrs.get(i)).getLvl() == 3) {
        radioGroup.check(R.id.radioButtonlvl3);
            lvl = 3;
        }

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
     * Wires three buttons. Next leaves without writing, add saves through AddDBText, and del
     * removes the row through DelBut. Each path ends by opening Party_LVL_ADD and finishing.
     */
    public void addListenerOnButton() {
        next.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(P_Change_Text.this, Party_LVL_ADD.class);
                startActivity(intent);
                P_Change_Text.this.finish();
            }

        }) ;
        btnAdd.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                AddDBText();

            }
        }) ;
        del.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                DelBut();

            }
        }) ;
    }
    /**
     * Handles back like next: it opens the list again and finishes this screen, then the default
     * back handling runs.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Party_LVL_ADD.class));
        finish();
        super.onBackPressed();
    }


    /**
     * Updates the row whose _id equals the id of the entry at i. It sets text, role, tod and lvl
     * from the edit box and the three fields. The id is passed as a bound argument to the "_id= ?"
     * clause.
     */
    public void AddDBText(){
            String str1 = sometext.getText().toString();

            String id = String.valueOf(((TextArr) textArrs.get(i)).getId());

            SQLiteDatabase db = dbHelper2.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("text", str1);
            cv.put("role", role);
            cv.put("tod", ToD);
            cv.put("lvl", lvl);

            db.update("textpl", cv, "_id= ?", new String[] { id });


            startActivity(new Intent(this, Party_LVL_ADD.class));
            finish();


    }

    /**
     * Does the same full read as the list screen: one TextArr per row is appended to textArrs, and
     * an empty table only logs. The search in onCreate depends on this list being filled first.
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
     * Deletes the row with the entry's _id, which is built into the where clause text. The number
     * of removed rows is only logged. Afterwards the list is reopened from the table and this
     * screen is finished, so the list no longer shows the row.
     */
    public void DelBut(){
        String id = String.valueOf(((TextArr) textArrs.get(i)).getId());
        SQLiteDatabase db = dbHelper2.getWritableDatabase();
        int delCount = db.delete("textpl", "_id=" + id, null);
        Log.d("mLog", "deleted rows count = " + delCount);
        startActivity(new Intent(this, Party_LVL_ADD.class));
        finish();

    }
}
