/*
 * Plays the R.raw.wa sample when its pad is clicked, keeping at most one MediaPlayer for it in the
 * activity's soundWa field.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class AcousticPadSevenClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticPadSevenClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        // The previous player is stopped and released first, so a quick re-tap restarts the sample
        // and no old native player is left open.
        if (activity.soundWa != null) {
            activity.soundWa.stop();
            activity.soundWa.release();
        }
        activity.soundWa = MediaPlayer.create(activity, R.raw.wa);
        activity.soundWa.setVolume(activity.volume, activity.volume);
        activity.soundWa.start();
    }
}
