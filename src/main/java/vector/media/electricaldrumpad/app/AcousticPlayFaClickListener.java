/*
 * Plays the raw sound tk on each click, keeping its player in the activity's soundFa field so the
 * next click can stop and release it.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class AcousticPlayFaClickListener implements View.OnClickListener{

    final AcousticDrumActivity3 activity;
    AcousticPlayFaClickListener(AcousticDrumActivity3 acousticDrumActivity3){
        this.activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {

        if(activity.soundFa !=null){
            activity.soundFa.stop();
            activity.soundFa.release();
        }
        activity.soundFa=MediaPlayer.create(activity, R.raw.tk);
        // Both channels take the activity's volume as it stands at click time.
        activity.soundFa.setVolume(activity.volume, activity.volume);
        activity.soundFa.start();
    }
}
