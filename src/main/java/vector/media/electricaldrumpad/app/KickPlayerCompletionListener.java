package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class KickPlayerCompletionListener implements
        MediaPlayer.OnCompletionListener {
    final KickDrumActivity6 a;

    KickPlayerCompletionListener(KickDrumActivity6 r) {
        a = r;
    }

    /**
     * Clearing the flag means the play toggle shows the "select song" toast until another song is
     * loaded.
     */
    public void onCompletion(MediaPlayer arg0) {

        a.playPauseButton.setImageResource(R.drawable.show_btn);
        a.songSelected = false;
    }
}
