/*
 * Ad load listener for SplashActivity that ignores load failures and passes load success to the
 * base AdListener, so neither one changes the screen.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import com.google.android.gms.ads.AdListener;

class SplashAdLoadListener extends AdListener {

    final SplashActivity activity;

    SplashAdLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
