/*
 * Ends a recording: swaps the buttons back, stops and releases the shared recorder if there is
 * one, and clears the field.
 */
package vector.media.electricaldrumpad.app;

import android.view.View;

class AcousticStopRecordClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticStopRecordClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        activity.stopRecordButton.setVisibility(View.GONE);
        activity.recordButton.setVisibility(View.VISIBLE);
        if (activity.recorder != null) {
            try {
                // stop() throws a RuntimeException when no valid audio was captured or the
                // recorder never started; it is ignored so release() still runs.
                activity.recorder.stop();
            } catch (RuntimeException e) {
            }
            activity.recorder.release();
        }
        activity.recorder = null;
    }
}
