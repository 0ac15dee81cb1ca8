/*
 * Plays the R.raw.ua sample when its pad is clicked, keeping at most one MediaPlayer for it in the
 * activity's soundUa field.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class AcousticPadFiveClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticPadFiveClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        // The previous player is stopped and released first, so a quick re-tap restarts the sample
        // and no old native player is left open.
        if (activity.soundUa != null) {
            activity.soundUa.stop();
            activity.soundUa.release();
        }
        activity.soundUa = MediaPlayer.create(activity, R.raw.ua);
        activity.soundUa.setVolume(activity.volume, activity.volume);
        activity.soundUa.start();
    }
}
