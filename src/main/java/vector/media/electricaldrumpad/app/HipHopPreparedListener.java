/*
 * Sets HipHopDrumActivity5.songPrepared when its song player reports prepared; playSong checks
 * this flag before starting.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class HipHopPreparedListener implements MediaPlayer.OnPreparedListener {

    final HipHopDrumActivity5 activity;

    HipHopPreparedListener(HipHopDrumActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        this.activity.songPrepared = true;
    }
}
