/*
 * Builds a level screen with scrollable text, a two-choice segmented toggle and two buttons that
 * launch the Couple_LVL2 activity. The toggle is backed by the "Pref2" preferences file, which
 * holds the resource id of the checked button. The saved id is read once to set the starting
 * selection, and a listener is then registered to persist each later change. Both buttons start
 * Couple_LVL2, passing a different "tod" value.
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
import com.game.gametord18.actCouple.Couple_LVL2;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public class Couple2 extends Fragment {

    public TextView text;
    /**
     * Static field shared across all instances; each onCreateView call points it at the same
     * "Pref2" file again.
     */
    static SharedPreferences sPref2;
    RadioButton rb1,rb2;
    private int settingsRand;
    private SharedPreferences.Editor sE2;
    public ArrayList Players = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_couple2, container, false);
        text = view.findViewById(R.id.text);
        // ScrollingMovementMethod makes the text view scrollable when its content overflows.
        text.setMovementMethod(new ScrollingMovementMethod());
        RadioGroup group1 = view.findViewById(R.id.radioGroupRAND);
        rb1 = view.findViewById(R.id.radioButton1);
        rb2 = view.findViewById(R.id.radioButton2);
        // The same view id as group1, cast to SegmentedGroup for tinting. "#FFFFFFFF" is opaque
        // white written with its alpha byte, and "#9C72022F" carries an alpha of 0x9C.
        SegmentedGroup rg = view.findViewById(R.id.radioGroupRAND);
        rg.setTintColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#9C72022F"));
        sPref2 = getActivity().getSharedPreferences("Pref2",Context.MODE_PRIVATE);
        sE2 = sPref2.edit();
        // The default 0 stands for "never saved" and selects the first button. Any other stored id
        // that matches neither button results in no check from this code.
        settingsRand = sPref2.getInt("Pref2", 0);
        // The listener is attached only after this restore, so setting the initial check does not
        // trigger a write.
        if (settingsRand == R.id.radioButton1 || settingsRand == 0) {
            rb1.setChecked(true);}
        else if (settingsRand == R.id.radioButton2) {
            rb2.setChecked(true);
        }
        group1.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(final RadioGroup group1, final int checkedId) {
                        switch(checkedId){
                            // -1 means the group has no checked button, so nothing is stored.
                            case -1:break;
                            case R.id.radioButton1:
                                // Because clear() runs in the same edit as putInt, the file ends
                                // up holding just this key. apply() is asynchronous on disk but
                                // visible in memory immediately.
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
                Intent intent = new Intent(view.getContext(), Couple_LVL2.class);
                // The "tod" extra is 2 for butD and 1 for butT; it is the only difference between
                // the two launches.
                intent.putExtra("tod", 2);
                startActivity(intent);
            }
        });
        butT.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                Intent intent = new Intent(view.getContext(), Couple_LVL2.class);
                intent.putExtra("tod", 1);
                startActivity(intent);
            }
        });
        return view;
    }
}
