/*
 * Plays the R.raw.ha sample when its pad is clicked, keeping at most one MediaPlayer for it in the
 * activity's soundHa field.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class AcousticPadOneClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticPadOneClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        // The previous player is stopped and released first, so a quick re-tap restarts the sample
        // and no old native player is left open.
        if (activity.soundHa != null) {
            activity.soundHa.stop();
            activity.soundHa.release();
        }
        activity.soundHa = MediaPlayer.create(activity, R.raw.ha);
        activity.soundHa.setVolume(activity.volume, activity.volume);
        activity.soundHa.start();
    }
}
