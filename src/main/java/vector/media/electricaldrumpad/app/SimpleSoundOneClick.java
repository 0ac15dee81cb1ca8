/*
 * Plays the R.raw.p2 sample on the simple drum screen and lights its matching indicator. It keeps
 * one MediaPlayer for this sound in the activity and replaces it on each tap.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SimpleSoundOneClick implements View.OnClickListener {
    final SimpleDrumActivity activity;

    SimpleSoundOneClick(SimpleDrumActivity simpleDrumActivity) {
        activity = simpleDrumActivity;
    }

    @Override
    public void onClick(View view) {
        // Stopping and releasing the old player first lets a repeat tap restart the sound and
        // frees its native resources.
        if (activity.sound1Player != null) {
            activity.sound1Player.stop();
            activity.sound1Player.release();
        }
        activity.sound1Player = MediaPlayer.create(activity, R.raw.p2);
        activity.sound1Player.setVolume(activity.volume, activity.volume);
        activity.sound1Player.start();
        // Only indicator1 gets the highlight drawable and the other seven are set to plain white,
        // so after this tap only this pad's indicator is lit.
        activity.indicator1.setBackground(activity.getResources().getDrawable(R.drawable.rectangular_color));
        activity.indicator2.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator3.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator4.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator5.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator6.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator7.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator8.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
    }
}
