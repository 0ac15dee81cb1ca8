/*
 * Toggles the hip-hop screen's song on each click: the song is paused while its player is playing,
 * and otherwise the activity is asked to play it.
 */
package vector.media.electricaldrumpad.app;

import android.view.View;

class HipHopPlayToggleListener implements
        View.OnClickListener {
    final HipHopDrumActivity5 activity;

    HipHopPlayToggleListener(HipHopDrumActivity5 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.songPlayer.isPlaying()) {
            activity.pauseSong();
        } else {
            activity.playSong();
        }
    }
}
