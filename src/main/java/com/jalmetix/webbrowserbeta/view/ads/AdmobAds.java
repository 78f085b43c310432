/*
 * Holds at most one interstitial ad in a static field shared by every caller, so fullAd must run
 * before show has anything to show.
 */
package com.jalmetix.webbrowserbeta.view.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The full-screen ad: fullAd asks for one for a unit, show() shows it once it has loaded.
 */
public class AdmobAds {

    private static InterstitialAd mInterstitialAd;

    public static void fullAd(Activity activity, String adUnitId) {
        // Each call replaces the previous ad, so an ad that loaded but wasn't shown is dropped.
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(adUnitId);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void show() {
        // Before any fullAd, or while the request is still loading, show does nothing.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
