/*
 * Plays the R.raw.ia sample when its pad is clicked, keeping at most one MediaPlayer for it in the
 * activity's soundIa field.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class AcousticPadTwoClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticPadTwoClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        // The previous player is stopped and released first, so a quick re-tap restarts the sample
        // and no old native player is left open.
        if (activity.soundIa != null) {
            activity.soundIa.stop();
            activity.soundIa.release();
        }
        activity.soundIa = MediaPlayer.create(activity, R.raw.ia);
        activity.soundIa.setVolume(activity.volume, activity.volume);
        activity.soundIa.start();
    }
}
