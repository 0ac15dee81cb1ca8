/*
 * On click, stops a song that is playing on PartyDrumActivity7, or, when nothing plays, opens
 * SongPickerActivity for a result.
 */
package vector.media.electricaldrumpad.app;

import android.content.Intent;
import android.view.View;

class PartySongPickerClickListener implements View.OnClickListener{

    final PartyDrumActivity7 activity;

    PartySongPickerClickListener(PartyDrumActivity7 partyDrumActivity7){
        this.activity = partyDrumActivity7;
    }

    @Override
    public void onClick(View v) {
        if(activity.songPlayer.isPlaying()){
            activity.stopSong();
        }
        else{
            Intent SongpickIntent = new Intent(activity, SongPickerActivity.class);
            // When the picker finishes, Android calls the activity's onActivityResult with this
            // request code 0.
            activity.startActivityForResult(SongpickIntent, 0);
        }
    }

}
