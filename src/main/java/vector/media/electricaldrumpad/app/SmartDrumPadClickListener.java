/*
 * Plays the sp3 sound on the SmartDrumActivity2 screen: the previous player is released and a
 * fresh one created, so each tap restarts the sound at the activity's shared volume.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartDrumPadClickListener implements View.OnClickListener
{
	SmartDrumPadClickListener(SmartDrumActivity2 activity)
	{
		this.activity = activity;
	}

	final SmartDrumActivity2 activity;

	@Override
	public void onClick(View v)
	{
        if (this.activity.sound3Player != null) {
            this.activity.sound3Player.stop();
            this.activity.sound3Player.release();
        }
        this.activity.sound3Player = MediaPlayer.create(this.activity, R.raw.sp3);
        this.activity.sound3Player.setVolume(this.activity.volume, this.activity.volume);
        this.activity.sound3Player.start();
	}
}
