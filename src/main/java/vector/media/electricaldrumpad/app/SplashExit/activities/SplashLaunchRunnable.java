/*
 * SplashScreen posts this after 2000 ms when it is offline. It starts SplashActivity and finishes
 * the splash so it leaves the back stack.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.content.Intent;

class SplashLaunchRunnable implements Runnable {

    final SplashScreen screen;

    SplashLaunchRunnable(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.screen, SplashActivity.class);
        this.screen.startActivity(intent);
        this.screen.finish();
    }
}
