/*
 * Plays the R.raw.xa sample when its pad is clicked, keeping at most one MediaPlayer for it in the
 * activity's soundXa field.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class AcousticPadEightClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticPadEightClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        // The previous player is stopped and released first, so a quick re-tap restarts the sample
        // and no old native player is left open.
        if (activity.soundXa != null) {
            activity.soundXa.stop();
            activity.soundXa.release();
        }
        activity.soundXa = MediaPlayer.create(activity, R.raw.xa);
        activity.soundXa.setVolume(activity.volume, activity.volume);
        activity.soundXa.start();
    }
}
