/*
 * Plays the raw sound da on each click, holding the player in the activity's soundDa field.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class AcousticPlayDaClickListener implements View.OnClickListener{

    final AcousticDrumActivity3 activity;
    AcousticPlayDaClickListener(AcousticDrumActivity3 acousticDrumActivity3){
        this.activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {

        // An earlier player is stopped and released first, so a quick second tap restarts da from
        // the start rather than layering it over the first.
        if(activity.soundDa !=null){
            activity.soundDa.stop();
            activity.soundDa.release();
        }
        activity.soundDa = MediaPlayer.create(activity, R.raw.da);
        activity.soundDa.setVolume(activity.volume, activity.volume);
        activity.soundDa.start();

    }
}
