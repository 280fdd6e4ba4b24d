/*
 * Shows the couple-mode intro before Couple_Select and can remember that it was accepted. If
 * "Prefc" already holds 2, onCreate jumps straight to Couple_Select and finishes. Otherwise the
 * button opens Couple_Select in either case, first storing 2 when the checkbox is ticked so later
 * starts skip this screen.
 */
package com.game.gametord18;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

public class Start_Activity_Couple extends Activity {

    private CheckBox checkBox;
    private TextView startTXT1;
    private TextView startTxt;
    public ArrayList Players =new ArrayList();
    static SharedPreferences sPrefCouple;
    private SharedPreferences.Editor sE3Couple;
    private Button Next;
    /**
     * 2 means the intro was accepted with the box ticked; the value is 0 when never stored.
     */
    public int StartRAMCouple;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_couple);
        addListenerOnButton();

        sPrefCouple = getSharedPreferences("Prefc", MODE_PRIVATE);
        sE3Couple =sPrefCouple.edit();
        StartRAMCouple = sPrefCouple.getInt("Prefc",0);

        // The layout and listeners are already bound at this point, but finish() closes this
        // screen right after Couple_Select is started.
        if(StartRAMCouple == 2){
            Intent intent = new Intent(Start_Activity_Couple.this, Couple_Select.class);
            startActivity(intent);
            finish();
        }

    }

    public void addListenerOnButton(){
        Next = findViewById(R.id.butStart);
        startTxt = findViewById(R.id.start_txt);
        startTxt.setMovementMethod(new ScrollingMovementMethod());
        startTXT1 = findViewById(R.id.start_txt1);
        checkBox = findViewById(R.id.checkBox);

        Next.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if(checkBox.isChecked()){
                            // clear() removes every key in the Prefc file, then 2 is stored as the
                            // skip flag.
                            sE3Couple.clear();
                            sE3Couple.putInt("Prefc", 2);
                            sE3Couple.apply();
                            Intent intent = new Intent(Start_Activity_Couple.this, Couple_Select.class);
                            startActivity(intent);
                            Start_Activity_Couple.this.finish();

                        }else{
                            // An unticked box still proceeds, but nothing is stored, so the intro
                            // returns on the next couple game.
                            Intent intent = new Intent(Start_Activity_Couple.this, Couple_Select.class);
                            startActivity(intent);
                            Start_Activity_Couple.this.finish();
                        }

                    }
                });

    }

}
