package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.content.Intent;

/**
 * Posted from onAdLoaded after 3000 ms. It starts SplashActivity, then calls showAd before
 * finishing the splash.
 */
class AdLoadedLaunchRunnable implements Runnable {

    final SplashScreenAdListener screenListener;

    AdLoadedLaunchRunnable(SplashScreenAdListener screenListener) {
        this.screenListener = screenListener;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.screenListener.screen, SplashActivity.class);
        this.screenListener.screen.startActivity(intent);
        this.screenListener.screen.showAd();
        this.screenListener.screen.finish();
    }
}
