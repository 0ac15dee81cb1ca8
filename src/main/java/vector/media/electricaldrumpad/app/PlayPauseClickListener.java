/*
 * Toggles the Electro screen's song: pauses if it is playing, else calls playSong, which may only
 * show a toast.
 */
package vector.media.electricaldrumpad.app;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener
{
	PlayPauseClickListener(ElectroDrumActivity4 activity)
	{
		this.activity = activity;
	}

	final ElectroDrumActivity4 activity;

	@Override
	public void onClick(View v)
	{
		if (this.activity.songPlayer.isPlaying()) this.activity.pauseSong();
		else this.activity.playSong();
	}
}
