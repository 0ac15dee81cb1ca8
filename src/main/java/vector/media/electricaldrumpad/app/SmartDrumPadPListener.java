/*
 * Each click replays smartdrum8. The activity's existing sound8Player, if any, is stopped and
 * released first; a fresh one is then created, set to the activity's volume on both channels and
 * started.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartDrumPadPListener implements
        View.OnClickListener {
    final SmartDrumActivity2 activity;

    SmartDrumPadPListener(SmartDrumActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.sound8Player!=null)
        {
            activity.sound8Player.stop();
            activity.sound8Player.release();
        }
        activity.sound8Player = MediaPlayer.create(activity, R.raw.smartdrum8);
        activity.sound8Player.setVolume(activity.volume, activity.volume);
        activity.sound8Player.start();
    }
}
