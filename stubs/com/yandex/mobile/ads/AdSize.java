/*
 * Stand-in for the ad network's banner sizes (outside ad service, not rebuilt here).
 */
package com.yandex.mobile.ads;

public class AdSize {

    public static final AdSize BANNER_320x50 = new AdSize();
}
