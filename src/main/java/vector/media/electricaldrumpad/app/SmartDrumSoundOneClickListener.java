/*
 * Plays the beatbox_drum_0302 sample on SmartDrumActivity2's sound1Player when tapped, at the
 * activity's shared volume. The previous player is stopped and released first, so repeated taps
 * restart the sample rather than overlap.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartDrumSoundOneClickListener implements android.view.View.OnClickListener {

    final SmartDrumActivity2 activity;

    SmartDrumSoundOneClickListener(SmartDrumActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.sound1Player != null) {
            this.activity.sound1Player.stop();
            this.activity.sound1Player.release();
        }
        activity.sound1Player = MediaPlayer.create(activity,R.raw.beatbox_drum_0302);
        activity.sound1Player.setVolume(activity.volume, activity.volume);

        activity.sound1Player.start();
    }
}
