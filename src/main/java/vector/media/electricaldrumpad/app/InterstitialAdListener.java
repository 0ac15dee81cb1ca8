package vector.media.electricaldrumpad.app;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the drum list's interstitial ad; it does nothing beyond the base class.
 */
class InterstitialAdListener extends AdListener {
    final SecondActivity activity;

    InterstitialAdListener(SecondActivity secondActivity) {
        activity = secondActivity;
    }
}
