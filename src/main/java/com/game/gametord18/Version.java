/*
 * Offers the couple and party choices. Both buttons open MainActivity the same way without closing
 * this screen, so Back returns here, and MainActivity then picks couple or party mode from the
 * number of players.
 */
package com.game.gametord18;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Version extends AppCompatActivity {

    private Button Party;
    private Button Couple;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        addListenerOnButton();

    }

    public void addListenerOnButton(){
        Couple = findViewById(R.id.vercion_couple);
        Party = findViewById(R.id.version_party);

        // No extra is passed, so MainActivity shows Start_Activity unless its stored flag is set.
        Couple.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(Version.this, MainActivity.class);
                        startActivity(intent);

                    }
                });
        Party.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(Version.this, MainActivity.class);
                        startActivity(intent);

                    }
                });

    }

}
