/*
 * Plays the sp2 sound from a click. Any earlier player in sound2Player is stopped and released
 * first, so each tap restarts it at the activity's volume.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartSoundJListener implements View.OnClickListener {

    final SmartDrumActivity2 activity;

    SmartSoundJListener(SmartDrumActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Releasing before replacing keeps at most one player alive in this field.
        if (activity.sound2Player != null) {
            activity.sound2Player.stop();
            activity.sound2Player.release();
        }
        activity.sound2Player = MediaPlayer.create(activity, R.raw.sp2);
        activity.sound2Player.setVolume(activity.volume, activity.volume);
        activity.sound2Player.start();

    }
}
