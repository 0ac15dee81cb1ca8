/*
 * Toggles song playback on KickDrumActivity6: a click pauses the song while its player is playing
 * and otherwise starts it, through the activity's pauseSong and playSong methods.
 */
package vector.media.electricaldrumpad.app;

import android.view.View;

class KickPlayToggleClickListener implements View.OnClickListener {

    final KickDrumActivity6 activity;

    KickPlayToggleClickListener(KickDrumActivity6 kickDrumActivity6){
        this.activity = kickDrumActivity6;
    }

    @Override
    public void onClick(View v) {
        if(activity.songPlayer.isPlaying())
            activity.pauseSong();
        else
            activity.playSong();
    }
}
