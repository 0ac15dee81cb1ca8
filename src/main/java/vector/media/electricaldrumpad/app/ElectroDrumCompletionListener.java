package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class ElectroDrumCompletionListener implements MediaPlayer.OnCompletionListener {

    final ElectroDrumActivity4 activity;

    ElectroDrumCompletionListener(ElectroDrumActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // When playback ends, the button goes back to the play icon and songLoaded is cleared.
        activity.playButton.setImageResource(R.drawable.play_image);
        activity.songLoaded = false;
    }
}
