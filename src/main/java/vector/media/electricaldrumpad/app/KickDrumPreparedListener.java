/*
 * Marks the kick drum screen's song as ready by setting the activity's songSelected flag once its
 * MediaPlayer finishes preparing.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class KickDrumPreparedListener implements MediaPlayer.OnPreparedListener {
    final KickDrumActivity6 activity;

    KickDrumPreparedListener(KickDrumActivity6 activity) {
        super();
        this.activity = activity;
    }

    public void onPrepared(MediaPlayer player) {
        this.activity.songSelected = true;
    }
}
