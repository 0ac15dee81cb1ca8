/*
 * When the backing song finishes, puts the play icon back on the play/pause button and clears
 * songReady, marking the song as no longer ready.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class AcousticCompletionListener implements MediaPlayer.OnCompletionListener {
    final AcousticDrumActivity3 activity;

    AcousticCompletionListener(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.playPauseButton.setImageResource(R.drawable.play_button);
        activity.songReady = false;
    }
}
