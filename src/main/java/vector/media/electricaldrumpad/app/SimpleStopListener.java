/*
 * Ends recording from a click. It hides the right arrow and shows the left one, stops and releases
 * any recorder, and sets the field to null.
 */
package vector.media.electricaldrumpad.app;

import android.annotation.SuppressLint;
import android.view.View;

class SimpleStopListener implements View.OnClickListener {

    final SimpleDrumActivity activity;

    SimpleStopListener(SimpleDrumActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        activity.rightArrow.setVisibility(View.GONE);
        activity.leftArrow.setVisibility(View.VISIBLE);

        if (activity.recorder != null) {
            try {
                // stop throws a RuntimeException when recording never started. Ignoring it lets
                // release still run.
                activity.recorder.stop();
            } catch (RuntimeException runtimeexception) {
            }
            activity.recorder.release();
        }
        activity.recorder = null;
    }
}
