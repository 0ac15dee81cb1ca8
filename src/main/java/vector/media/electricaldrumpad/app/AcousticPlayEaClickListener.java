/*
 * Plays the raw sound ea on each click through the activity's soundEa field, at the activity's
 * current volume on both channels.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class AcousticPlayEaClickListener implements View.OnClickListener{

    final AcousticDrumActivity3 activity;
    AcousticPlayEaClickListener(AcousticDrumActivity3 acousticDrumActivity3){
        this.activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {

        // The player from the previous click is freed before a new one is made, so each tap
        // restarts the sound.
        if(activity.soundEa !=null){
            activity.soundEa.stop();
            activity.soundEa.release();
        }
        activity.soundEa= MediaPlayer.create(activity, R.raw.ea);
        activity.soundEa.setVolume(activity.volume, activity.volume);
        activity.soundEa.start();

    }
}
