/*
 * On a song player error, shows the play icon on the hip hop screen and marks its song as not
 * prepared.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class HipHopErrorListener implements MediaPlayer.OnErrorListener
{
	HipHopErrorListener(HipHopDrumActivity5 activity)
	{
		this.activity = activity;
	}

	final HipHopDrumActivity5 activity;

	@Override
	public boolean onError(MediaPlayer arg0, int arg1, int arg2)
	{
		this.activity.playPauseButton.setImageResource(R.drawable.play_image);
		this.activity.songPrepared = false;
		// Returning false means MediaPlayer also calls its completion listener.
		return false;
	}
}
