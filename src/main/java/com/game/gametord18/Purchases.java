/*
 * Sells the level 3, level 4 and all-levels products through BillingProcessor and lets the user
 * preview level 3 or 4 in Tests. onCreate starts the processor, binds the buttons and then calls
 * ChekPurchas, which blanks the buy controls for an owned level. A finished purchase calls
 * recreate(), so onCreate and that check run again and the screen shows the new state. Results
 * from the purchase flow are passed to the processor in onActivityResult, and it is released in
 * onDestroy.
 */
package com.game.gametord18;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import java.util.ArrayList;

public class Purchases extends AppCompatActivity implements BillingProcessor.IBillingHandler{

    /**
     * Created and initialized in onCreate before any button can call purchase or isPurchased.
     */
    BillingProcessor bp;
    public ImageButton back;
    public ArrayList Players =new ArrayList();
    public TextView textLVL3;
    public TextView textLVL4;
    public TextView textLVL3Des;
    public TextView textLVL4Des;
    public Button buyLVL3;
    public Button buyLVL4;
    public Button buyALL;
    /**
     * Level passed to Tests; the preview buttons set it just before calling Gotest.
     */
    public Integer lvlTest;
    public Button exLVL3;
    public Button exLVL4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchases);
//base64EncodedPublicKey
        bp = new BillingProcessor(this,getResources().getString(R.string.liskey), this);
        bp.initialize();

        addListenerOnButton();
        ChekPurchas();
    }

    /**
     * Level 3 is checked first, so the level 4 branch runs only when level 3 is not owned; both
     * branches also disable the all-levels button.
     */
    public void ChekPurchas(){
        if(bp.isPurchased("gametord18.open.lvl3")){
            buyLVL3.setEnabled(false);
            buyLVL3.setBackgroundResource(R.drawable.fields00);
            buyLVL3.setText("");
            buyALL.setEnabled(false);
            buyALL.setBackgroundResource(R.drawable.fields00);
            buyALL.setText("");
            textLVL3.setText("");
            textLVL3Des.setText("");

        }else if(bp.isPurchased("gametord18.open.lvl4")){
            buyLVL4.setEnabled(false);
            buyLVL4.setBackgroundResource(R.drawable.fields00);
            buyLVL4.setText("");
            buyALL.setEnabled(false);
            buyALL.setBackgroundResource(R.drawable.fields00);
            buyALL.setText("");
            textLVL4.setText("");
            textLVL4Des.setText("");

        }
    }

    public void Gotest(){
        Intent intent = new Intent(this, Tests.class);
        // Tests shows level 3 content for 3 and level 4 content for any other value.
        intent.putExtra("lvlTest", lvlTest);
        startActivity(intent);
        finish();
    }

    public void addListenerOnButton(){
        buyLVL3 = findViewById(R.id.buy3);
        buyLVL4 = findViewById(R.id.buy4);
        buyALL = findViewById(R.id.buyAll);
        back = findViewById(R.id.backbut);
        textLVL3 = findViewById(R.id.nameLVL3);
        textLVL4 = findViewById(R.id.nameLVL4);
        textLVL3Des = findViewById(R.id.lvltext);
        textLVL4Des = findViewById(R.id.lvltext);
        exLVL3 = findViewById(R.id.ex3);
        exLVL4 = findViewById(R.id.ex4);


        buyLVL3.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Starts the billing flow for the level 3 product; the outcome arrives in
                        // onProductPurchased or onBillingError.
                        bp.purchase(Purchases.this, "gametord18.open.lvl3");

                    }
                });

        buyLVL4.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        bp.purchase(Purchases.this, "gametord18.open.lvl4");

                    }
                });
        buyALL.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        bp.purchase(Purchases.this,"gametord18.open.all");
                    }
                });
        exLVL3.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        lvlTest = 3;
                        Gotest();
                    }
                });
        exLVL4.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        lvlTest = 4;
                        Gotest();
                    }
                });
        back.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Back always returns to Couple_Select and closes this screen.
                        Intent intent = new Intent(Purchases.this, Couple_Select.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }


    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        // Rebuilding the activity reruns ChekPurchas, so the bought level's controls are blanked.
        recreate();
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {

    }

    @Override
    public void onBillingInitialized() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // handleActivityResult returns false when the result does not belong to the purchase flow,
        // and only then does default handling run.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // release lets the processor give up the billing service before the activity is destroyed.
        if (bp != null)
            bp.release();

        super.onDestroy();
    }
}
