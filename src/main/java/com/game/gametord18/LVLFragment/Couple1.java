/*
 * Shows a level screen with scrollable text, a two-choice segmented toggle and two buttons that
 * both open the Couple_LVL1 activity. The toggle's choice is stored in the "Pref2" preferences
 * file as the resource id of the checked button. onCreateView reads that id to restore the
 * selection, then attaches a listener that writes every later change back. The two buttons differ
 * only in the "tod" extra they put on the intent.
 */
package com.game.gametord18.LVLFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.game.gametord18.R;
import com.game.gametord18.actCouple.Couple_LVL1;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public class Couple1 extends Fragment {

    public TextView text;
    /**
     * Static, so one reference is shared by every instance of this fragment; it is reassigned each
     * time a view is built.
     */
    static SharedPreferences sPref2;
    RadioButton rb1,rb2;
    private int settingsRand;
    private SharedPreferences.Editor sE2;
    public ArrayList Players = new ArrayList();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_couple1, container, false);
        text = view.findViewById(R.id.text);
        // Lets the text view scroll its own content when the text is taller than the view.
        text.setMovementMethod(new ScrollingMovementMethod());
        RadioGroup group1 = view.findViewById(R.id.radioGroupRAND);
        rb1 = view.findViewById(R.id.radioButton1);
        rb2 = view.findViewById(R.id.radioButton2);
        // This is the same view as group1, looked up again as a SegmentedGroup to reach
        // setTintColor. The six-digit "#FFFFFF" parses as opaque white, and "#9C72022F" is ARGB
        // with an alpha of 0x9C.
        SegmentedGroup rg = view.findViewById(R.id.radioGroupRAND);
        rg.setTintColor(Color.parseColor("#FFFFFF"), Color.parseColor("#9C72022F"));
        sPref2 = getActivity().getSharedPreferences("Pref2",Context.MODE_PRIVATE);
        sE2 = sPref2.edit();
        // A value of 0 means nothing has been saved yet, and the check below treats it like the
        // first button. A saved id that matches neither button leaves this code checking nothing.
        settingsRand = sPref2.getInt("Pref2", 0);
        // The selection is restored before the listener is attached, so restoring it writes
        // nothing back to the preferences.
        if (settingsRand == R.id.radioButton1 || settingsRand == 0) {
            rb1.setChecked(true);}
        else if (settingsRand == R.id.radioButton2) {
            rb2.setChecked(true);
        }
        group1.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(final RadioGroup group1, final int checkedId) {
                        // RadioGroup reports -1 when its selection is cleared, and nothing is
                        // saved in that case.
                        switch(checkedId){
                            case -1:break;
                            case R.id.radioButton1:
                                // clear() drops every key in the file within the same edit, so
                                // after apply() only "Pref2" remains. apply() updates memory at
                                // once and writes to disk in the background.
                                sE2.clear();
                                sE2.putInt("Pref2", checkedId);
                                sE2.apply();
                                break;
                            case R.id.radioButton2:
                                sE2.clear();
                                sE2.putInt("Pref2", checkedId);
                                sE2.apply();
                                break;
                        }
                    }
                }
        );
        final Button butD = view.findViewById(R.id.but_dare);
        final Button butT = view.findViewById(R.id.but_reader);
        butD.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                Intent intent = new Intent(view.getContext(), Couple_LVL1.class);
                // 2 here and 1 on the other button let Couple_LVL1 tell which button started it.
                intent.putExtra("tod", 2);
                startActivity(intent);
            }
        });
        butT.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                Intent intent = new Intent(view.getContext(), Couple_LVL1.class);
                intent.putExtra("tod", 1);
                startActivity(intent);
            }
        });
        return view;
    }
}
