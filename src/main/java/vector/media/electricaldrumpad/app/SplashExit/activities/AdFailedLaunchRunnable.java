/*
 * Runs after the splash interstitial fails to load. It starts SplashActivity from the listener's
 * SplashScreen and finishes that screen.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.content.Intent;

class AdFailedLaunchRunnable implements Runnable {
    final SplashScreenAdListener screenListener;

    AdFailedLaunchRunnable(SplashScreenAdListener screenListener) {
        this.screenListener = screenListener;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.screenListener.screen, SplashActivity.class);
        this.screenListener.screen.startActivity(intent);
        // Finishing takes the splash off the back stack, so back from SplashActivity does not
        // return to it.
        this.screenListener.screen.finish();
    }
}
