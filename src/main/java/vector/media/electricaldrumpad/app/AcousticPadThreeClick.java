/*
 * Plays the R.raw.ja sample when its pad is clicked, keeping at most one MediaPlayer for it in the
 * activity's soundJa field.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class AcousticPadThreeClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticPadThreeClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        // The previous player is stopped and released first, so a quick re-tap restarts the sample
        // and no old native player is left open.
        if (activity.soundJa != null) {
            activity.soundJa.stop();
            activity.soundJa.release();
        }
        activity.soundJa = MediaPlayer.create(activity, R.raw.ja);
        activity.soundJa.setVolume(activity.volume, activity.volume);
        activity.soundJa.start();
    }
}
