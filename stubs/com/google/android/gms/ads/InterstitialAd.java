/*
 * Stand-in for the mobile ads SDK (not the real SDK): no ad server is reachable, so every
 * request ends in the no-fill failure and no ad is ever shown or delivered.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdListener.failLater(adListener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
