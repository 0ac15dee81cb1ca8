/*
 * Stand-in for the mobile ads SDK (not the real SDK): no ad server is reachable, so every
 * request ends in the no-fill failure and no ad is ever shown or delivered.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    /** Called when an ad has loaded; never called here. */
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    /** Reports the no-fill failure later on the main looper, as an offline device gets it. */
    static void failLater(final AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
        }
    }
}
