/*
 * On a playback error, resets the play icon and clears songReady, the same way the completion
 * listener does.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class AcousticErrorListener implements MediaPlayer.OnErrorListener {
    final AcousticDrumActivity3 activity;

    AcousticErrorListener(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        activity.playPauseButton.setImageResource(R.drawable.play_button);
        activity.songReady = false;
        // Returning false reports the error as unhandled, so MediaPlayer then also calls its
        // completion listener, if one is set.
        return false;
    }
}
