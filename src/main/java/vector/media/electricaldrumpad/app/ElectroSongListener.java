/*
 * Toggles the backing song from a click. A playing song is stopped; otherwise SongPickerActivity
 * opens with request code 0 so its choice comes back as an activity result.
 */
package vector.media.electricaldrumpad.app;

import android.content.Intent;
import android.view.View;

class ElectroSongListener implements View.OnClickListener {

    final ElectroDrumActivity4 activity;

    ElectroSongListener(ElectroDrumActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.songPlayer.isPlaying()) {
            activity.stopSong();
        } else {
            activity.startActivityForResult(new Intent(activity, SongPickerActivity.class), 0);
        }
    }
}
