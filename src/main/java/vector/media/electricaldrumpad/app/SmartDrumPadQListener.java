/*
 * Restarts smartdrum9 on every click. Any sound9Player held by the activity is stopped and
 * released, and the field is replaced by a new prepared player at the shared volume that starts at
 * once.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartDrumPadQListener implements
        View.OnClickListener {
    final SmartDrumActivity2 activity;

    SmartDrumPadQListener(SmartDrumActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.sound9Player!=null)
        {
            activity.sound9Player.stop();
            activity.sound9Player.release();
        }
        activity.sound9Player = MediaPlayer.create(activity, R.raw.smartdrum9);
        activity.sound9Player.setVolume(activity.volume, activity.volume);
        activity.sound9Player.start();
    }
}
