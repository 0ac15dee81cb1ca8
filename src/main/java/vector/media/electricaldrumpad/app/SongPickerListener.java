/*
 * The same control stops the hip-hop song while it plays. Otherwise it opens SongPickerActivity
 * with request code 0, and the pick comes back through the activity's onActivityResult.
 */
package vector.media.electricaldrumpad.app;

import android.content.Intent;
import android.view.View;

class SongPickerListener implements
        View.OnClickListener {
    final HipHopDrumActivity5 activity;

    SongPickerListener(HipHopDrumActivity5 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.songPlayer.isPlaying()) {
            activity.stopSong();
        } else {
            activity.startActivityForResult(new Intent(activity, SongPickerActivity.class), 0);
        }
    }
}
