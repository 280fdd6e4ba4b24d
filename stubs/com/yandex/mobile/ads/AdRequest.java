/*
 * Stand-in for the ad network's request (outside ad service, not rebuilt here): it carries nothing.
 */
package com.yandex.mobile.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
