/*
 * Shows the party-mode intro that MainActivity opens for three or more players, and can remember
 * that it was accepted. If "Prefp" already holds 3, onCreate goes straight to Party_Select and
 * finishes. Otherwise the button opens Party_Select either way, first storing 3 when the checkbox
 * is ticked.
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

public class Start_Activity_Party extends Activity {

    private CheckBox checkBox;
    private TextView startTXT1;
    private TextView startTxt;
    public ArrayList Players =new ArrayList();
    static SharedPreferences sPrefParty;
    private SharedPreferences.Editor sEParty;
    private Button Next;
    /**
     * 3 marks the intro as accepted; the value is 0 when nothing is stored.
     */
    public int StartRAMParty;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_party);
        addListenerOnButton();

        sPrefParty = getSharedPreferences("Prefp", MODE_PRIVATE);
        sEParty =sPrefParty.edit();
        StartRAMParty = sPrefParty.getInt("Prefp",0);

        // Checked after the views are bound, so the layout is set up even when the screen closes
        // at once.
        if(StartRAMParty == 3){
            Intent intent = new Intent(Start_Activity_Party.this, Party_Select.class);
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
                            // clear() empties the Prefp file before the skip flag 3 is written.
                            sEParty.clear();
                            sEParty.putInt("Prefp", 3);
                            sEParty.apply();
                            Intent intent = new Intent(Start_Activity_Party.this, Party_Select.class);
                            startActivity(intent);
                            Start_Activity_Party.this.finish();

                        }else{
                            // Leaving the box unticked stores nothing, so this intro shows again
                            // next time.
                            Intent intent = new Intent(Start_Activity_Party.this, Party_Select.class);
                            startActivity(intent);
                            Start_Activity_Party.this.finish();
                        }

                    }
                });
    }



}
