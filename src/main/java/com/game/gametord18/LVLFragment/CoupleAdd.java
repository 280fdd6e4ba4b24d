/*
 * Shows a screen with scrollable text, a three-choice segmented toggle and a single button that
 * opens Couple_LVL_ADD. The resource id of the chosen button is saved under key "Pref" in the
 * "Pref" preferences file, which is separate from the "Pref2" file used by the two-button screens.
 * onCreateView restores the saved choice and then registers a listener that stores every later
 * change.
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
import com.game.gametord18.actCouple.Couple_LVL_ADD;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public class CoupleAdd extends Fragment {

    public TextView text;
    /**
     * Static, so one reference is shared by all instances and reset on each onCreateView.
     */
    static SharedPreferences sPref;
    RadioButton rb1,rb2,rb3;
    private int settings;
    private SharedPreferences.Editor sE;
    public ArrayList Players = new ArrayList();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_couple_add, container, false);
        text = view.findViewById(R.id.text);
        // Makes the text view scroll when its content is longer than the view.
        text.setMovementMethod(new ScrollingMovementMethod());
        RadioGroup group1 = view.findViewById(R.id.radioGroupSET);
        rb1 = view.findViewById(R.id.radioButton1add);
        rb2 = view.findViewById(R.id.radioButton2add);
        rb3 = view.findViewById(R.id.radioButton3add);
        // The same view as group1, cast to SegmentedGroup for tinting. "#FFFFFF" is opaque white,
        // and "#9C72022F" has an alpha of 0x9C.
        SegmentedGroup rg = view.findViewById(R.id.radioGroupSET);
        rg.setTintColor(Color.parseColor("#FFFFFF"), Color.parseColor("#9C72022F"));
        sPref = getActivity().getSharedPreferences("Pref",Context.MODE_PRIVATE);
        sE = sPref.edit();
        // The default 0 matches none of the branches below, so when nothing has been saved, or the
        // saved id is unknown, this code checks no button.
        settings = sPref.getInt("Pref", 0);
        // The restore runs before the listener is attached, so it does not write the value back.
        if (settings == R.id.radioButton1add) {
            rb1.setChecked(true);}
        else if (settings == R.id.radioButton2add) {
            rb2.setChecked(true);
        }
        else if (settings == R.id.radioButton3add) {
            rb3.setChecked(true);
        }
        group1.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(final RadioGroup group1, final int checkedId) {
                        switch(checkedId){
                            // -1 means the selection was cleared, and nothing is saved then.
                            case -1:break;
                            case R.id.radioButton1add:
                                // clear() wipes all keys in the "Pref" file in the same edit,
                                // leaving only this one. apply() persists in the background.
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
                }
        );

        final Button butT = view.findViewById(R.id.but_reader);
        butT.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // Starts the activity with no extras, unlike the level screens that pass "tod".
                Intent intent = new Intent(view.getContext(), Couple_LVL_ADD.class);
                startActivity(intent);
            }
        });
        return view;
    }
}
