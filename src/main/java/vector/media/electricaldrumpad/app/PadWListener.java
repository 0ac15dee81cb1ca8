/*
 * Click handler that replays raw sound a at the activity's volume, putting a new player into the
 * activity's shared soundA field on each tap.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class PadWListener implements View.OnClickListener {

    final AcousticDrumActivity3 activity;

    PadWListener(AcousticDrumActivity3 acousticDrumActivity3) {
        this.activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        // Stopping and releasing the previous player first keeps one player per pad, so a quick
        // second tap restarts the sound rather than overlapping it.
        if (activity.soundA != null) {
            activity.soundA.stop();
            activity.soundA.release();
        }
        activity.soundA = MediaPlayer.create(activity, R.raw.a);
        activity.soundA.setVolume(activity.volume, activity.volume);
        activity.soundA.start();
    }
}
