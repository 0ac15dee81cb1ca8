/*
 * Runs when the kick screen's song ends: the play/pause icon returns to show_btn and songSelected
 * is cleared, so playSong refuses until a song is selected again.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class KickPlayerCompletionListener implements
        MediaPlayer.OnCompletionListener {
    final KickDrumActivity6 activity;

    KickPlayerCompletionListener(KickDrumActivity6 activity) {
        this.activity = activity;
    }

    public void onCompletion(MediaPlayer arg0) {

        activity.playPauseButton.setImageResource(R.drawable.show_btn);
        activity.songSelected = false;
    }
}
