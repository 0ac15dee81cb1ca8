/*
 * Plays the R.raw.tedum sample when its pad is clicked, keeping at most one MediaPlayer for it in
 * the activity's soundTedum field.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class AcousticPadTenClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticPadTenClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        // The previous player is stopped and released first, so a quick re-tap restarts the sample
        // and no old native player is left open.
        if (activity.soundTedum != null) {
            activity.soundTedum.stop();
            activity.soundTedum.release();
        }
        activity.soundTedum = MediaPlayer.create(activity, R.raw.tedum);
        activity.soundTedum.setVolume(activity.volume, activity.volume);
        activity.soundTedum.start();
    }
}
