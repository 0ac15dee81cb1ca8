/*
 * Ad listener for the menu screen that ignores load failures and only passes the loaded event on
 * to AdListener's default handling.
 */
package vector.media.electricaldrumpad.app;

import com.google.android.gms.ads.AdListener;

class SecondAdListener extends AdListener {
    final SecondActivity activity;

    SecondAdListener(SecondActivity secondActivity) {
        activity = secondActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
