/*
 * Plays the raw sound ca on each click of its view, keeping the player in the activity's soundCa
 * field so the next click can find and free it.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class AcousticPlayCaClickListener implements View.OnClickListener{

    final AcousticDrumActivity3 activity;
    AcousticPlayCaClickListener(AcousticDrumActivity3 acousticDrumActivity3){
        this.activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {

        if(activity.soundCa !=null){
            activity.soundCa.stop();
            activity.soundCa.release();
        }
        activity.soundCa= MediaPlayer.create(activity, R.raw.ca);
        // Both channels use the activity's shared volume as it stands at click time.
        activity.soundCa.setVolume(activity.volume, activity.volume);
        activity.soundCa.start();
    }
}
