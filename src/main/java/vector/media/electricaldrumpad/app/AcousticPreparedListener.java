/*
 * Marks the backing song as ready once its MediaPlayer reports that preparation is done; the
 * completion and error listeners clear the flag again.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class AcousticPreparedListener implements MediaPlayer.OnPreparedListener {
    final AcousticDrumActivity3 activity;

    AcousticPreparedListener(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        activity.songReady = true;
    }
}
