package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class KickPlayerErrorListener implements
        MediaPlayer.OnErrorListener {
    final KickDrumActivity6 a;

    KickPlayerErrorListener(KickDrumActivity6 r) {
        a = r;
    }

    public boolean onError(MediaPlayer mp, int what, int extra) {
        a.playPauseButton.setImageResource(R.drawable.show_btn);
        a.songSelected = false;

        // Returning false makes MediaPlayer also call the completion listener, which sets the same
        // icon and flag.
        return false;
    }
}
