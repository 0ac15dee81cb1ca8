/*
 * Sets the drum screen's songLoaded flag to true when the song player reports it is prepared. This
 * listener never clears it.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class ElectroPreparedListener implements MediaPlayer.OnPreparedListener {

    final ElectroDrumActivity4 activity;

    ElectroPreparedListener(ElectroDrumActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        activity.songLoaded = true;
    }
}
