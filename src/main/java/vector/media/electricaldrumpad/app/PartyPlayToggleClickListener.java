/*
 * On each click, pauses PartyDrumActivity7's song while its player is playing and otherwise calls
 * playSong, so one button serves as both play and pause.
 */
package vector.media.electricaldrumpad.app;

import android.view.View;

class PartyPlayToggleClickListener implements View.OnClickListener{

    final PartyDrumActivity7 activity;

    PartyPlayToggleClickListener(PartyDrumActivity7 partyDrumActivity7){
        this.activity= partyDrumActivity7;
    }

    @Override
    public void onClick(View v) {
        if(activity.songPlayer.isPlaying()){
            activity.pauseSong();
        }
        else{
            activity.playSong();
        }
    }
}
