/*
 * Stand-in for the ad network's full-screen ad (outside ad service, not rebuilt here): it never
 * loads, so isLoaded() is always false and show() shows nothing.
 */
package com.yandex.mobile.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setBlockId(String blockId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false; the SDK reports loaded ads.
        return false;
    }

    public void show() {
    }
}
