/*
 * Ends recording from a click. It shows the record button again, stops and releases any recorder,
 * and sets the field to null so the next record click builds a new one.
 */
package vector.media.electricaldrumpad.app;

import android.view.View;

class ElectroStopListener implements View.OnClickListener {

    final ElectroDrumActivity4 activity;

    ElectroStopListener(ElectroDrumActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.recordButton.setVisibility(View.VISIBLE);
        activity.stopRecordButton.setVisibility(View.GONE);
        if (activity.recorder != null) {
            try {
                // stop throws a RuntimeException when recording never started, for example when
                // setup failed. Ignoring it lets release still run.
                activity.recorder.stop();
            } catch (RuntimeException runtimeexception) {
            }
            activity.recorder.release();
        }
        activity.recorder = null;
    }
}
