/*
 * On a MediaPlayer error, resets the drum activity's play button to the play icon and clears
 * songLoaded, the same two steps ElectroDrumCompletionListener takes when playback ends.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class ElectroDrumErrorListener implements MediaPlayer.OnErrorListener {

    final ElectroDrumActivity4 activity;

    ElectroDrumErrorListener(ElectroDrumActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        activity.playButton.setImageResource(R.drawable.play_image);
        activity.songLoaded = false;
        // Returning false makes MediaPlayer also call the completion listener.
        return false;
    }
}
