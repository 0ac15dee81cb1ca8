/*
 * Plays smartdrum7 on each click. Any current sound7Player on the activity is stopped and
 * released, then a new prepared player is created, given the shared volume and started, so
 * repeated taps restart the sound.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartDrumPadOListener implements
        View.OnClickListener {
    final SmartDrumActivity2 activity;

    SmartDrumPadOListener(SmartDrumActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.sound7Player!=null)
        {
            activity.sound7Player.stop();
            activity.sound7Player.release();
        }
        activity.sound7Player = MediaPlayer.create(activity, R.raw.smartdrum7);
        activity.sound7Player.setVolume(activity.volume, activity.volume);
        activity.sound7Player.start();
    }
}
