/*
 * Plays the sp8 sound from a click. Any earlier player in sound12Player is stopped and released
 * first, so each tap restarts it at the activity's volume.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartSoundTListener implements View.OnClickListener {

    final SmartDrumActivity2 activity;

    SmartSoundTListener(SmartDrumActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Releasing before replacing keeps at most one player alive in this field.
        if (activity.sound12Player != null) {
            activity.sound12Player.stop();
            activity.sound12Player.release();
        }
        activity.sound12Player = MediaPlayer.create(activity, R.raw.sp8);
        activity.sound12Player.setVolume(activity.volume, activity.volume);
        activity.sound12Player.start();

    }
}
