/*
 * Ends a recording on KickDrumActivity6, swapping the buttons back and freeing the shared
 * recorder.
 */
package vector.media.electricaldrumpad.app;

import android.view.View;
import android.widget.Toast;

class KickStopRecordClickListener implements View.OnClickListener{

    final KickDrumActivity6 activity;
    KickStopRecordClickListener(KickDrumActivity6 kickDrumActivity6){
        this.activity =kickDrumActivity6;

    }
    @Override
    public void onClick(View v) {
        activity.stopRecordButton.setVisibility(View.GONE);
        activity.recordButton.setVisibility(View.VISIBLE);

        if (activity.recorder != null) {
            // stop throws a RuntimeException when recording never started or nothing was captured,
            // as after a failed start; it is ignored so release still runs.
            try {
                activity.recorder.stop();
                Toast.makeText(activity, "Start Recoading", Toast.LENGTH_SHORT).show();
            } catch (final RuntimeException stopException) {
                // ignore
            }
            activity.recorder.release();
        }
        activity.recorder = null;
    }
}
