/*
 * Stand-in for the in-app billing library (an outside billing service, not rebuilt here). It always
 * answers unpaid: purchase() buys nothing, and isPurchased() is true only for products that a test
 * itself names through setOwnedForTest. No start, setting or class of the app calls that.
 */
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private static final Set<String> ownedForTest = new HashSet<>();

    public static void setOwnedForTest(String... productIds) {
        ownedForTest.clear();
        ownedForTest.addAll(Arrays.asList(productIds));
    }

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
    }

    public void initialize() {
    }

    /**
     * Answers only from setOwnedForTest; the library checks store purchases.
     */
    public boolean isPurchased(String productId) {
        return ownedForTest.contains(productId);
    }

    public boolean purchase(Activity activity, String productId) {
        return false;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
    }
}
