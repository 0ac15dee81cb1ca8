/*
 * A song playback error resets the kick screen's icon and songSelected. Returning false makes
 * MediaPlayer also call its completion listener, which repeats the same reset.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class KickPlayerErrorListener implements
        MediaPlayer.OnErrorListener {
    final KickDrumActivity6 activity;

    KickPlayerErrorListener(KickDrumActivity6 activity) {
        this.activity = activity;
    }

    public boolean onError(MediaPlayer mp, int what, int extra) {
        activity.playPauseButton.setImageResource(R.drawable.show_btn);
        activity.songSelected = false;

        return false;
    }
}
