/*
 * Plays the raw sound ga on each click, replacing the player held in the activity's soundGa field.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class AcousticPlayGaClickListener implements View.OnClickListener{

    final AcousticDrumActivity3 activity;
    AcousticPlayGaClickListener(AcousticDrumActivity3 acousticDrumActivity3){
            this.activity = acousticDrumActivity3;
        }

    @Override
    public void onClick(View view) {

        // Stopping and releasing the old player before creating the new one keeps a single ga
        // player alive and restarts the sound on every tap.
        if(activity.soundGa !=null){
            activity.soundGa.stop();
            activity.soundGa.release();
        }
        activity.soundGa= MediaPlayer.create(activity, R.raw.ga);
        activity.soundGa.setVolume(activity.volume, activity.volume);
        activity.soundGa.start();
    }
}
