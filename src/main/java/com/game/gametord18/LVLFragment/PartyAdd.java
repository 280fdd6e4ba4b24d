/*
 * Builds the screen for the extra party level. It shows a scrollable text, a three-option
 * segmented switch whose choice is saved under key "Pref" in the "Pref" preferences file, and one
 * button that opens Party_LVL_ADD with no extras. onCreateView restores the saved choice before
 * attaching the change listener, so the restore itself is not written back. Each later tap stores
 * the checked button's view id and replaces whatever the file held.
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
import com.game.gametord18.actParty.Party_LVL_ADD;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public class PartyAdd extends Fragment {

    public ArrayList Players = new ArrayList();
    public TextView text;

    private int settings;
    private SharedPreferences.Editor sE;
    /**
     * Static, so every PartyAdd instance shares it; each onCreateView reassigns it.
     */
    static SharedPreferences sPref;

    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;


    public PartyAdd() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_party_add, container, false);

        text = view.findViewById(R.id.text);
        text.setMovementMethod(new ScrollingMovementMethod());

        RadioGroup rg = view.findViewById(R.id.radioGroupSET);

        rb1 = view.findViewById(R.id.radioButton1add);
        rb2 = view.findViewById(R.id.radioButton2add);
        rb3 = view.findViewById(R.id.radioButton3add);

        // Same view as rg, cast to SegmentedGroup so it can be tinted white when unselected and
        // with the second color when selected.
        SegmentedGroup segmented = view.findViewById(R.id.radioGroupSET);
        int colorNormal = Color.parseColor("#FFFFFFFF");
        int colorSelected = Color.parseColor("#013C32");
        segmented.setTintColor(colorNormal, colorSelected);

        sPref = getActivity().getSharedPreferences("Pref",Context.MODE_PRIVATE);
        sE=sPref.edit();
        // The default is 0 when nothing is stored. Unlike the Party1 to Party3 screens, 0 matches
        // no branch below, so on first launch no option is checked until the user picks one.
        settings=sPref.getInt("Pref",0);

        // The comparison is against view ids, so a stored id that matches none of the three
        // buttons also leaves them all unchecked.
        if (settings == R.id.radioButton1add) {
            rb1.setChecked(true);
        }
        else if (settings == R.id.radioButton2add) {
            rb2.setChecked(true);
        }
        else if (settings == R.id.radioButton3add) {
            rb3.setChecked(true);
        }

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton1add:
                        // clear() empties the whole "Pref" file before the put, so only this key
                        // survives the asynchronous apply(). All three branches store checkedId
                        // the same way.
                        sE.clear();
                        sE.putInt("Pref", checkedId);
                        sE.apply();

                        break;

                    case R.id.radioButton2add:
                        sE.clear();
                        sE.putInt("Pref", checkedId);
                        sE.apply();

                        break;

                    case R.id.radioButton3add:
                        sE.clear();
                        sE.putInt("Pref", checkedId);
                        sE.apply();

                        break;
                }
            }
        });

        Button but = view.findViewById(R.id.but_reader);

        but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the level screens, this intent carries no "tod" extra.
                Intent openReader = new Intent(v.getContext(), Party_LVL_ADD.class);

                startActivity(openReader);
            }
        });
        return view;
    }

}
