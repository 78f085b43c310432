/*
 * Stand-in for Google's interstitial ad class: the ad service is not rebuilt here. It takes the
 * unit and the requests and never has an ad loaded, so show() is never reached.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * Any id is taken, any number of times, whereas Google's class lets the unit id be set only
     * once.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
