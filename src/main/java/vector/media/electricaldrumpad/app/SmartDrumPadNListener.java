/*
 * Plays the smartdrum6 sound on each click. The activity's sound6Player is stopped and released if
 * present, then replaced by a fresh prepared player at the activity's volume and started, so a
 * repeated tap restarts the sound.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartDrumPadNListener implements
        View.OnClickListener {
    final SmartDrumActivity2 activity;

    SmartDrumPadNListener(SmartDrumActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.sound6Player!=null)
        {
            activity.sound6Player.stop();
            activity.sound6Player.release();
        }
        activity.sound6Player = MediaPlayer.create(activity, R.raw.smartdrum6);
        activity.sound6Player.setVolume(activity.volume, activity.volume);
        activity.sound6Player.start();
    }
}
