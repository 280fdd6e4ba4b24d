/*
 * Gates a level screen behind an in-app purchase. butD and butT open Couple_LVL3 with a "tod"
 * extra, but they start disabled and are enabled only once the billing library reports
 * "gametord18.open.lvl3" or "gametord18.open.all" as purchased. onCreateView builds the view,
 * restores the two-button toggle from "Pref2", creates and initializes a BillingProcessor, and
 * then calls BuyOpen to unlock at once if a purchase is already known. The open button either
 * unlocks the same way or sends the user to the Purchases activity. After a purchase, the fragment
 * detaches and reattaches itself so that onCreateView, and with it BuyOpen, runs again. onDestroy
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
import com.game.gametord18.actCouple.Couple_LVL3;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public class Couple3 extends Fragment implements BillingProcessor.IBillingHandler {

    public TextView text;
    public Button open;
    /**
     * block and block2 have their images replaced with fields00 when the level is unlocked.
     */
    public ImageView block;
    public ImageView block2;
    public Button butD;
    public Button butT;
    /**
     * Static, so it is shared by every instance and reassigned on each onCreateView.
     */
    static SharedPreferences sPref2;
    RadioButton rb1,rb2;
    private int settingsRand;
    private SharedPreferences.Editor sE2;
    public Integer y =1;
    public ArrayList Players = new ArrayList();
    /**
     * Assigned in onCreateView, so it stays null until a view has been created; onDestroy guards
     * against that.
     */
    BillingProcessor bp;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_couple3, container, false);
        text = view.findViewById(R.id.text);
        block = view.findViewById(R.id.block);
        block2 = view.findViewById(R.id.block2);
        butD = view.findViewById(R.id.but_dare);
        butT = view.findViewById(R.id.but_reader);
        open = view.findViewById(R.id.button_open);
        // The buttons start disabled so the level stays locked unless BuyOpen or the open button
        // finds a purchase.
        butD.setEnabled(false);
        butT.setEnabled(false);
        text.setMovementMethod(new ScrollingMovementMethod());
        RadioGroup group1 = view.findViewById(R.id.radioGroupRAND);
        rb1 = view.findViewById(R.id.radioButton1);
        rb2 = view.findViewById(R.id.radioButton2);
        SegmentedGroup rg = view.findViewById(R.id.radioGroupRAND);
        rg.setTintColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#9C72022F"));
        sPref2 = getActivity().getSharedPreferences("Pref2",Context.MODE_PRIVATE);
        sE2 = sPref2.edit();
        // 0 means nothing has been saved yet and selects the first button. An id that matches
        // neither button leaves both unchecked by this code. The restore happens before the
        // listener exists, so it writes nothing.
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
                            // -1 is sent when the selection is cleared, and nothing is saved then.
                            case -1:break;
                            case R.id.radioButton1:
                                // clear() wipes every key in "Pref2" in the same edit, so only
                                // this entry remains; apply() writes to disk in the background.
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
                Intent intent = new Intent(view.getContext(), Couple_LVL3.class);
                // 2 for butD and 1 for butT; this is the only thing that distinguishes the two
                // launches.
                intent.putExtra("tod", 2);
                startActivity(intent);
            }
        });
        butT.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                Intent intent = new Intent(view.getContext(), Couple_LVL3.class);
                intent.putExtra("tod", 1);
                startActivity(intent);
            }
        });
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // When either product is owned, this unlocks exactly as BuyOpen does and also shows
              // a toast. Otherwise it opens Purchases. bp is assigned later in onCreateView, but
              // before any click can arrive.
              if (bp.isPurchased("gametord18.open.lvl3") || bp.isPurchased("gametord18.open.all")  ) {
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
        // The arguments are the context, a license key read from a string resource, and this
        // fragment as the receiver of billing callbacks.
        bp = new BillingProcessor(view.getContext(),  getResources().getString(R.string.liskey), this);
        bp.initialize();
        y = 2;
        // BuyOpen runs right after initialize(), so it acts on whatever isPurchased reports at
        // this moment. A purchase made later is picked up through onProductPurchased.
        BuyOpen();
        return view;
    }

    /**
     * Owning either product id unlocks the level: the lock images are cleared, both level buttons
     * are enabled, and the open button is disabled and blanked so it cannot be pressed again. When
     * neither product is owned nothing changes, and this method never re-locks anything.
     */
    public void BuyOpen(){
        if (bp.isPurchased("gametord18.open.lvl3") || bp.isPurchased("gametord18.open.all") ) {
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

        // Detaching and reattaching destroys and recreates the view. onCreateView therefore
        // rebuilds everything with the buttons disabled, and BuyOpen checks ownership again.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor sees the result first, and only results it does not handle fall
        // through to the default handling.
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
        // bp is null if the view was never created, which is why it is checked before release().
        if (bp != null)
            bp.release();

        super.onDestroy();
    }
}
