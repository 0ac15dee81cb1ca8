/*
 * Video lifecycle callback for ExitActivity's ads; when a video ends it only defers to the base
 * class.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

class ExitAdCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {

    final ExitActivity activity;

    ExitAdCallback(ExitActivity activity) {
        this.activity = activity;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
