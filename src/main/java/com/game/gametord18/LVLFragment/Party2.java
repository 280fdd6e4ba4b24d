/*
 * Builds the screen for the second party level. It has a scrollable text, a two-option segmented
 * switch saved in the "Pref2" preferences file, and two buttons that open Party_LVL2 with a "tod"
 * extra of 2 or 1. onCreateView reads the saved choice and checks the matching button before
 * attaching the change listener, so the restore does not trigger a write. Later taps store the
 * checked button's view id. Party1 and Party3 use the same file and key, so the choice is shared
 * across all three level screens.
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
import com.game.gametord18.actParty.Party_LVL2;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public class Party2 extends Fragment {

    public ArrayList Players = new ArrayList();
    public TextView text;

    private int settingsRand;
    private SharedPreferences.Editor sE2;
    /**
     * Static, so the handle is shared by every Party2 instance; each onCreateView reassigns it.
     */
    static SharedPreferences sPref2;

    RadioButton rb1;
    RadioButton rb2;


    public Party2() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_party2, container, false);

        text = view.findViewById(R.id.text);
        text.setMovementMethod(new ScrollingMovementMethod());

        RadioGroup rg2 = view.findViewById(R.id.radioGroupRAND);
        rb1 = view.findViewById(R.id.radioButton1);
        rb2 = view.findViewById(R.id.radioButton2);

        // radioGroupRAND is fetched a second time, as a SegmentedGroup, so it can be tinted white
        // when unselected and with the second color when selected.
        SegmentedGroup segmented = view.findViewById(R.id.radioGroupRAND);
        int colorNormal = Color.parseColor("#FFFFFFFF");
        int colorSelected = Color.parseColor("#013C32");
        segmented.setTintColor(colorNormal, colorSelected);

        sPref2 = getActivity().getSharedPreferences("Pref2",Context.MODE_PRIVATE);
        sE2=sPref2.edit();
        // This returns a view id saved earlier, or 0 on first use. Resource ids are never 0, so
        // that value cannot collide with a button id.
        settingsRand=sPref2.getInt("Pref2",0);

        // No saved value (0) falls back to the first button. A stored id matching neither button
        // checks nothing.
        switch (settingsRand){
            case R.id.radioButton1 :
                rb1.setChecked(true);
                break;

            case R.id.radioButton2 :
                rb2.setChecked(true);
                break;

            case 0 :
                rb1.setChecked(true);
                break;
        }

        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                switch (checkedId) {
                    case R.id.radioButton1:
                        // clear() removes every entry from "Pref2" before the put, so only this
                        // key remains once apply() runs asynchronously.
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
        });

        Button but1 = view.findViewById(R.id.but_dare);
        Button but2 = view.findViewById(R.id.but_reader);

        but1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), Party_LVL2.class);
                // The two buttons differ only in this extra: 2 for but_dare and 1 for but_reader.
                intent.putExtra("tod", 2);
                startActivity(intent);
                
            }
        });
        but2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), Party_LVL2.class);
                intent.putExtra("tod", 1);
                startActivity(intent);             
            }
        });

        return view;
    }
   
}
