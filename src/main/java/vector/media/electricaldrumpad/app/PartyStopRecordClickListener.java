/*
 * Stops and releases the activity's shared recorder and sets it to null, so the start listener
 * builds a fresh one next time.
 */
package vector.media.electricaldrumpad.app;

import android.view.View;

/**
 * Ends a recording. This hides stopRecordButton, which the start listener shows.
 */
class PartyStopRecordClickListener implements View.OnClickListener {

    final PartyDrumActivity7 activity;

    PartyStopRecordClickListener(PartyDrumActivity7 partyDrumActivity7){
        this.activity =partyDrumActivity7;
    }

    @Override
    public void onClick(View v) {
        activity.stopRecordButton.setVisibility(View.GONE);
        activity.recordButton.setVisibility(View.VISIBLE);
        if(activity.recorder != null){
            // stop throws when no valid recording was made, such as after a failed start; the
            // exception is swallowed so release still runs.
            try{
                activity.recorder.stop();
            }catch(final RuntimeException x){
                // ignore
            }
            activity.recorder.release();
        }
        activity.recorder = null;
    }
}
