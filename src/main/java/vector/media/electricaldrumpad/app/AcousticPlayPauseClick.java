/*
 * Handles the play/pause button: a playing song is stopped through the activity, otherwise the
 * song picker is opened so the user can choose a track.
 */
package vector.media.electricaldrumpad.app;

import android.content.Intent;
import android.view.View;

class AcousticPlayPauseClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticPlayPauseClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        if (activity.songPlayer.isPlaying()) {
            activity.stopPlayback();
        } else {
            AcousticDrumActivity3 acousticDrumActivity3 = activity;
            // Request code 0 lets the activity tell this picker's result apart when the result
            // comes back.
            acousticDrumActivity3.startActivityForResult(new Intent(acousticDrumActivity3, SongPickerActivity.class), 0);
        }
    }
}
