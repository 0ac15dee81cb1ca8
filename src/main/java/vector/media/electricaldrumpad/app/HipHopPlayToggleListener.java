package vector.media.electricaldrumpad.app;

import android.view.View;

class HipHopPlayToggleListener implements
        View.OnClickListener {
    final HipHopDrumActivity5 a;

    HipHopPlayToggleListener(HipHopDrumActivity5 r) {
        a = r;
    }

    /**
     * The choice follows the player's actual state, not the icon shown.
     */
    public void onClick(View v) {
        if (a.songPlayer.isPlaying()) {
            a.pauseSong();
        } else {
            a.playSong();
        }
    }
}
