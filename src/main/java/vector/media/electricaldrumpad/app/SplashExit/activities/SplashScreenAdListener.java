/*
 * Interstitial listener for SplashScreen that schedules the move to SplashActivity. A loaded ad
 * posts AdLoadedLaunchRunnable after 3000 ms, and a failed load posts AdFailedLaunchRunnable after
 * 2000 ms. The other callbacks only call the base class.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class SplashScreenAdListener extends AdListener {

    final SplashScreen screen;

    SplashScreenAdListener(SplashScreen screen) {
        this.screen = screen;
    }

    public void onAdClosed() {
        super.onAdClosed();
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // On failure the splash still moves on, just without an ad.
        new Handler().postDelayed(new AdFailedLaunchRunnable(this), 2000);
    }

    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        new Handler().postDelayed(new AdLoadedLaunchRunnable(this), 3000);
    }

    public void onAdOpened() {
        super.onAdOpened();
    }
}
