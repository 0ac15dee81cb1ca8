/*
 * Plays the beatbox_drum_0203 sample on SmartDrumActivity2's sound5Player when tapped, at the
 * activity's shared volume. The previous player is stopped and released first, so repeated taps
 * restart the sample rather than overlap.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartDrumSoundTwoClickListener implements android.view.View.OnClickListener {

    final SmartDrumActivity2 activity;

    SmartDrumSoundTwoClickListener(SmartDrumActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.sound5Player != null) {
            this.activity.sound5Player.stop();
            this.activity.sound5Player.release();
        }
        activity.sound5Player = MediaPlayer.create(activity,R.raw.beatbox_drum_0203);
        activity.sound5Player.setVolume(activity.volume, activity.volume);

        activity.sound5Player.start();
    }
}
