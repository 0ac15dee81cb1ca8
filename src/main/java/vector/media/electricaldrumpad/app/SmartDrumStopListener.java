package vector.media.electricaldrumpad.app;

import android.view.View;

/**
 * Hides the right arrow, shows the left one, then stops and releases the screen's recorder and
 * clears the field.
 */
class SmartDrumStopListener implements View.OnClickListener
{
    SmartDrumStopListener(SmartDrumActivity2 activity) {
        this.activity = activity;
    }

    final SmartDrumActivity2 activity;

    @Override
    public void onClick(View arg0) {
        this.activity.rightArrow.setVisibility(View.GONE);
        this.activity.leftArrow.setVisibility(View.VISIBLE);
        if (this.activity.recorder != null) {
            try {
                // stop throws a RuntimeException if the recorder is not recording; it is ignored
                // so release still runs.
                this.activity.recorder.stop();
            } catch (RuntimeException ignore) {

            }
            this.activity.recorder.release();
        }
        // Setting the field to null makes the next tap skip stop and release.
        this.activity.recorder = null;
    }
}
