/*
 * Plays the R.raw.tu sample on the simple drum screen and lights its matching indicator. It keeps
 * one MediaPlayer for this sound in the activity and replaces it on each tap.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SimpleSoundThreeClick implements View.OnClickListener {
    final SimpleDrumActivity activity;

    SimpleSoundThreeClick(SimpleDrumActivity simpleDrumActivity) {
        activity = simpleDrumActivity;
    }

    @Override
    public void onClick(View view) {
        // Stopping and releasing the old player first lets a repeat tap restart the sound and
        // frees its native resources.
        if (activity.sound3Player != null) {
            activity.sound3Player.stop();
            activity.sound3Player.release();
        }
        activity.sound3Player = MediaPlayer.create(activity, R.raw.tu);
        activity.sound3Player.setVolume(activity.volume, activity.volume);
        activity.sound3Player.start();
        // Only indicator3 gets the highlight drawable and the other seven are set to plain white,
        // so after this tap only this pad's indicator is lit.
        activity.indicator1.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator2.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator3.setBackground(activity.getResources().getDrawable(R.drawable.rectangular_color));
        activity.indicator4.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator5.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator6.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator7.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator8.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
    }
}
