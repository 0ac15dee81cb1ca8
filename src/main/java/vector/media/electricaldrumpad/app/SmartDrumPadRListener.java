/*
 * Plays smartdrum10 from the start on each click. The activity's current sound10Player is stopped
 * and released when present, then replaced by a newly created player that takes the activity's
 * volume and starts.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartDrumPadRListener implements
        View.OnClickListener {
    final SmartDrumActivity2 activity;

    SmartDrumPadRListener(SmartDrumActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.sound10Player!=null)
        {
            activity.sound10Player.stop();
            activity.sound10Player.release();
        }
        activity.sound10Player = MediaPlayer.create(activity, R.raw.smartdrum10);
        activity.sound10Player.setVolume(activity.volume, activity.volume);
        activity.sound10Player.start();
    }
}
