/*
 * Plays the R.raw.va sample when its pad is clicked, keeping at most one MediaPlayer for it in the
 * activity's soundVa field.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class AcousticPadFourClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticPadFourClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        // The previous player is stopped and released first, so a quick re-tap restarts the sample
        // and no old native player is left open.
        if (activity.soundVa != null) {
            activity.soundVa.stop();
            activity.soundVa.release();
        }
        activity.soundVa = MediaPlayer.create(activity, R.raw.va);
        activity.soundVa.setVolume(activity.volume, activity.volume);
        activity.soundVa.start();
    }
}
