/*
 * Plays the R.raw.dum sample when its pad is clicked, keeping at most one MediaPlayer for it in
 * the activity's soundDum field.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class AcousticPadNineClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticPadNineClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        // The previous player is stopped and released first, so a quick re-tap restarts the sample
        // and no old native player is left open.
        if (activity.soundDum != null) {
            activity.soundDum.stop();
            activity.soundDum.release();
        }
        activity.soundDum = MediaPlayer.create(activity, R.raw.dum);
        activity.soundDum.setVolume(activity.volume, activity.volume);
        activity.soundDum.start();
    }
}
