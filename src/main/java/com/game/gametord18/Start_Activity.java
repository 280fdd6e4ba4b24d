/*
 * Shows the intro text before MainActivity and records whether the user asked not to see it again.
 * A ticked checkbox stores 1 under "Prefs" in the "Prefs" file, which MainActivity reads to skip
 * this screen on later launches. An unticked box only passes SRAM=1, so MainActivity skips it for
 * that launch alone.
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

public class Start_Activity extends Activity {

    private CheckBox checkBox;
    private TextView startTXT1;
    private TextView startTxt;
    static SharedPreferences sPref3;
    private SharedPreferences.Editor sE3;
    private Button Next;
    public int StartRAM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_);
        // The click listener uses sE3 only when clicked, after onCreate below has assigned it, so
        // binding the buttons first still works.
        addListenerOnButton();

        sPref3 = getSharedPreferences("Prefs", MODE_PRIVATE);
        sE3 =sPref3.edit();
        StartRAM = sPref3.getInt("Prefs",0);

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
                            // clear() empties the whole Prefs file before the flag is written.
                            sE3.clear();
                            sE3.putInt("Prefs", 1);
                            sE3.apply();
                            Intent intent = new Intent(Start_Activity.this, MainActivity.class);
                            startActivity(intent);
                            Start_Activity.this.finish();

                        }else{
                            Intent intent = new Intent(Start_Activity.this, MainActivity.class);
                            // Without this extra MainActivity would send the user straight back
                            // here.
                            intent.putExtra("SRAM", 1);
                            startActivity(intent);
                            Start_Activity.this.finish();
                        }

                    }
                });
    }



}
