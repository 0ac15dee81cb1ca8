/*
 * Plays the sp4 sound on the SmartDrumActivity2 screen; each tap replaces the shared sound4Player
 * with a new instance, so the sound restarts at the activity's volume.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartDrumPadListener implements View.OnClickListener
{
	SmartDrumPadListener(SmartDrumActivity2 activity)
	{
		this.activity = activity;
	}

    final SmartDrumActivity2 activity;

	@Override
	public void onClick(View v)
	{
        if (this.activity.sound4Player != null) {
            this.activity.sound4Player.stop();
            this.activity.sound4Player.release();
        }
        this.activity.sound4Player = MediaPlayer.create(this.activity, R.raw.sp4);
        this.activity.sound4Player.setVolume(this.activity.volume, this.activity.volume);
        this.activity.sound4Player.start();
	}
}
