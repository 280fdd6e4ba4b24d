/*
 * Stand-in for the ad network's event listener (outside ad service, not rebuilt here). The stand-in
 * views never load an ad, so no event is ever sent.
 */
package com.yandex.mobile.ads;

public interface AdEventListener {

    void onAdLoaded();

    class SimpleAdEventListener implements AdEventListener {
        @Override
        public void onAdLoaded() {
        }
    }
}
