/*
 * Ad load listener for ExitActivity that ignores load failures and passes load success to the base
 * AdListener, so neither one changes the screen.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import com.google.android.gms.ads.AdListener;

class ExitAdLoadListener extends AdListener {

    final ExitActivity activity;

    ExitAdLoadListener(ExitActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
