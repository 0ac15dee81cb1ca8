/*
 * Video lifecycle callback for SplashActivity's ads; when a video ends it only defers to the base
 * class.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

class SplashAdCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {

    final SplashActivity activity;

    SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
