/*
 * Stand-in for the ad network's banner view (the real SDK is an outside ad service, not rebuilt
 * here). It is an empty view: no ad ever loads, so the listener is never told and nothing shows.
 */
package com.yandex.mobile.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlockId(String blockId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdEventListener(AdEventListener listener) {
    }

    /**
     * Requests nothing; the SDK fetches a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
