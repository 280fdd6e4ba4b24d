/*
 * Locks a level screen until an in-app purchase is owned. The buttons that open Couple_LVL4 are
 * disabled on creation and are enabled when the billing library reports "gametord18.open.lvl4" or
 * "gametord18.open.all" as purchased. onCreateView wires up the view and the two-button "Pref2"
 * toggle, starts a BillingProcessor, and calls BuyOpen to unlock immediately if ownership is
 * already known. The open button repeats that check on demand or opens Purchases. A completed
 * purchase triggers a detach and reattach of the fragment, rerunning onCreateView, and onDestroy
 * releases the billing processor.
 */
package com.game.gametord18.LVLFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.game.gametord18.Purchases;
import com.game.gametord18.R;
import com.game.gametord18.actCouple.Couple_LVL4;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public class Couple4 extends Fragment implements BillingProcessor.IBillingHandler {

    /**
     * block and block2 are the lock images that BuyOpen and the open button switch to fields00.
     */
    ImageView block;
    ImageView block2;
    public TextView text;
    public Button open;
    public Button butD;
    public Button butT;
    /**
     * Static reference shared among all instances, rebound in each onCreateView.
     */
    static SharedPreferences sPref2;
    RadioButton rb1,rb2;
    private int settingsRand;
    private SharedPreferences.Editor sE2;
    public ArrayList Players = new ArrayList();
    /**
     * Stays null until onCreateView creates it, which the check in onDestroy accounts for.
     */
    BillingProcessor bp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_couple4, container, false);
        text = view.findViewById(R.id.text);
        block = view.findViewById(R.id.block);
        block2 = view.findViewById(R.id.block2);
        butD = view.findViewById(R.id.but_dare);
        butT = view.findViewById(R.id.but_reader);
        open = view.findViewById(R.id.button_open);
        text.setMovementMethod(new ScrollingMovementMethod());
        // Locked by default; only an ownership check in BuyOpen or the open button enables them.
        butD.setEnabled(false);
        butT.setEnabled(false);
        RadioGroup group1 = view.findViewById(R.id.radioGroupRAND);
        rb1 = view.findViewById(R.id.radioButton1);
        rb2 = view.findViewById(R.id.radioButton2);
        SegmentedGroup rg = view.findViewById(R.id.radioGroupRAND);
        rg.setTintColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#9C72022F"));

        sPref2 = getActivity().getSharedPreferences("Pref2",Context.MODE_PRIVATE);
        sE2 = sPref2.edit();
        // With nothing stored, the default 0 selects the first button. An unknown id checks
        // neither. The listener is attached after this, so restoring causes no write.
        settingsRand = sPref2.getInt("Pref2", 0);
        if (settingsRand == R.id.radioButton1 || settingsRand == 0) {
            rb1.setChecked(true);}
        else if (settingsRand == R.id.radioButton2) {
            rb2.setChecked(true);
        }
        group1.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(final RadioGroup group1, final int checkedId) {
                        switch(checkedId){
                            // -1 signals that no button is checked, and nothing is written.
                            case -1:break;
                            case R.id.radioButton1:
                                // clear() in the same edit as putInt leaves this key as the only
                                // entry in "Pref2". apply() updates memory now and disk later.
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

        butD.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                Intent intent = new Intent(view.getContext(), Couple_LVL4.class);
                // butD sends "tod" 2 and butT sends 1, so Couple_LVL4 can tell which button was
                // pressed.
                intent.putExtra("tod", 2);
                startActivity(intent);
            }
        });
        butT.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                Intent intent = new Intent(view.getContext(), Couple_LVL4.class);
                intent.putExtra("tod", 1);
                startActivity(intent);
            }
        });
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With either product owned, this performs the same unlock as BuyOpen plus a
                // toast. Without one, it starts Purchases. bp is set before onCreateView returns,
                // so it exists by the time any click occurs.
                if (bp.isPurchased("gametord18.open.lvl4") || bp.isPurchased("gametord18.open.all") ) {
                    block.setImageResource(R.drawable.fields00);
                    block2.setImageResource(R.drawable.fields00);
                    butD.setEnabled(true);
                    butT.setEnabled(true);
                    open.setEnabled(false);
                    open.setBackgroundResource(R.drawable.fields00);
                    open.setText("");
                    Toast.makeText(getContext(), getResources().getString(R.string.check_purchases), Toast.LENGTH_LONG).show();
                }
                else {
                    Intent intent = new Intent(v.getContext(), Purchases.class);
                    startActivity(intent);
                }
            }
        });

        // Passes the context, a license key taken from a string resource, and this fragment as the
        // handler of billing callbacks.
        bp = new BillingProcessor(view.getContext(),  getResources().getString(R.string.liskey), this);
        bp.initialize();
        // BuyOpen is called directly after initialize(), using whatever isPurchased reports at
        // that point. Later purchases arrive through onProductPurchased.
        BuyOpen();
        return view;
    }

    /**
     * Either product id is enough to unlock. The lock images are cleared, the level buttons are
     * enabled, and the open button is disabled with its text emptied. If neither product is owned,
     * the method leaves the view as it is; it never re-locks.
     */
    public void BuyOpen(){
        if (bp.isPurchased("gametord18.open.lvl4") || bp.isPurchased("gametord18.open.all") ) {
            block.setImageResource(R.drawable.fields00);
            block2.setImageResource(R.drawable.fields00);
            butD.setEnabled(true);
            butT.setEnabled(true);
            open.setEnabled(false);
            open.setBackgroundResource(R.drawable.fields00);
            open.setText("");
        }
    }

    @Override
    public void onBillingInitialized() {
    }
    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {

        // Detaching and then attaching the fragment recreates its view, so onCreateView starts
        // locked again and BuyOpen re-evaluates ownership.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets the billing processor consume its own results first, and passes any other result to
        // the default handling.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
    }
    @Override
    public void onPurchaseHistoryRestored() {
    }
    @Override
    public void onDestroy() {
        // Guards against the case where onCreateView never ran and bp is still null.
        if (bp != null)
            bp.release();

        super.onDestroy();
    }
}
