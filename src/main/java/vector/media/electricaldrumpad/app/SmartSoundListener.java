/*
 * Plays the tu sound from a click. Any earlier player in sound11Player is stopped and released
 * first, so each tap restarts it at the activity's volume.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartSoundListener implements View.OnClickListener {

    final SmartDrumActivity2 activity;

    SmartSoundListener(SmartDrumActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Releasing before replacing keeps at most one player alive in this field.
        if (activity.sound11Player != null) {
            activity.sound11Player.stop();
            activity.sound11Player.release();
        }
        activity.sound11Player = MediaPlayer.create(activity, R.raw.tu);
        activity.sound11Player.setVolume(activity.volume, activity.volume);
        activity.sound11Player.start();

    }
}
