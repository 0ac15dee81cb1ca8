package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Plays pad seven's sample, replacing the player from the previous tap.
 */
class AcousticPadSevenClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticPadSevenClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        // Without this release, rapid tapping would leave unreleased players behind.
        if (activity.soundY != null) {
            activity.soundY.stop();
            activity.soundY.release();
        }
        // create returns a prepared player, so no prepare call is needed.
        activity.soundY = MediaPlayer.create(activity, R.raw.wa);
        activity.soundY.setVolume(activity.volume, activity.volume);
        activity.soundY.start();
    }
}
