/*
 * When the hip hop screen's song finishes, resets its play/pause icon to play and marks its song
 * as no longer prepared.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class HipHopCompletionListener implements MediaPlayer.OnCompletionListener
{
	HipHopCompletionListener(HipHopDrumActivity5 activity)
	{
		this.activity = activity;
	}

	final HipHopDrumActivity5 activity;

	@Override
	public void onCompletion(MediaPlayer arg0)
	{
		this.activity.playPauseButton.setImageResource(R.drawable.play_image);
		this.activity.songPrepared = false;
	}
}
