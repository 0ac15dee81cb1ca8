/*
 * Toggles the backing song by its state at click time: pauses it while songPlayer is playing,
 * otherwise asks the activity to start playback.
 */
package vector.media.electricaldrumpad.app;

import android.view.View;

class AcousticTogglePlayClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticTogglePlayClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        if (activity.songPlayer.isPlaying()) {
            activity.pausePlayback();
        } else {
            activity.startPlayback();
        }
    }
}
