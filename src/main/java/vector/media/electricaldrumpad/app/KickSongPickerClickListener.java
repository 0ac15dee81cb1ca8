/*
 * On click, stops a song that is playing on KickDrumActivity6, or, when nothing plays, opens
 * SongPickerActivity for a result.
 */
package vector.media.electricaldrumpad.app;

import android.content.Intent;
import android.view.View;

class KickSongPickerClickListener implements View.OnClickListener {

    final KickDrumActivity6 activity;

    KickSongPickerClickListener(KickDrumActivity6 kickDrumActivity6){
        this.activity =kickDrumActivity6;
    }

    @Override
    public void onClick(View v) {
        if(activity.songPlayer.isPlaying()){
            activity.stopSong();
        }
        else{
            Intent SongPickIntent = new Intent(activity, SongPickerActivity.class);
            // When the picker finishes, Android calls the activity's onActivityResult with this
            // request code 0.
            activity.startActivityForResult(SongPickIntent, 0);
        }
    }
}
