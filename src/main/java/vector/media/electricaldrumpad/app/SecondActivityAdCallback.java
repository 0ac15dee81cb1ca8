/*
 * Lifecycle callback for an ad video; when the video ends it only defers to the base
 * implementation and keeps no state of its own.
 */
package vector.media.electricaldrumpad.app;

import com.google.android.gms.ads.VideoController;

class SecondActivityAdCallback extends VideoController.VideoLifecycleCallbacks {
    final SecondActivity activity;

    SecondActivityAdCallback(SecondActivity secondActivity) {
        activity = secondActivity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
