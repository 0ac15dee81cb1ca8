/*
 * Plays the R.raw.ta sample when its pad is clicked, keeping at most one MediaPlayer for it in the
 * activity's soundTa field.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class AcousticPadSixClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticPadSixClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        // The previous player is stopped and released first, so a quick re-tap restarts the sample
        // and no old native player is left open.
        if (activity.soundTa != null) {
            activity.soundTa.stop();
            activity.soundTa.release();
        }
        activity.soundTa = MediaPlayer.create(activity, R.raw.ta);
        activity.soundTa.setVolume(activity.volume, activity.volume);
        activity.soundTa.start();
    }
}
