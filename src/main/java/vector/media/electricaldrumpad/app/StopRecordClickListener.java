/*
 * Ends a recording on HipHopDrumActivity5. It swaps the stop view back to the record view, stops
 * and releases the recorder, then sets the field to null, because a released MediaRecorder cannot
 * be used again and the activity's cleanup skips a null recorder.
 */
package vector.media.electricaldrumpad.app;

import android.view.View;

class StopRecordClickListener implements View.OnClickListener {

    final HipHopDrumActivity5 activity;

    StopRecordClickListener(HipHopDrumActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stopRecordButton.setVisibility(View.GONE);
        this.activity.recordButton.setVisibility(View.VISIBLE);

        if (this.activity.recorder != null) {
            // stop() throws if the recorder was never started; it is released either way
            try {
                this.activity.recorder.stop();
            } catch (RuntimeException ignore) {
            }
            this.activity.recorder.release();
        }
        this.activity.recorder = null;
    }
}
