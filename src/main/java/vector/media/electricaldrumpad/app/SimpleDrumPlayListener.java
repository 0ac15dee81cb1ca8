/*
 * Plays one pad sound from a click. Any earlier player for this pad is stopped and released, and a
 * new one is created at the activity's volume. Indicator eight is highlighted and the other seven
 * are set to white.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SimpleDrumPlayListener implements View.OnClickListener {

    final SimpleDrumActivity activity;

    SimpleDrumPlayListener(SimpleDrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Replacing the player restarts the sound from the beginning on each tap, with at most one
        // player alive for this pad.
        if (activity.sound8Player != null) {
            activity.sound8Player.stop();
            activity.sound8Player.release();
        }
        // MediaPlayer.create returns an already prepared player, so start can follow at once.
        activity.sound8Player = MediaPlayer.create(activity, R.raw.tul);
        // The same volume goes to the left and right channels.
        activity.sound8Player.setVolume(activity.volume, activity.volume);
        activity.sound8Player.start();

        // Seven indicators are set to white so only indicator eight keeps the highlight drawable.
        activity.indicator1.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator2.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator3.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator4.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator5.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator6.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator7.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        activity.indicator8.setBackground(activity.getResources().getDrawable(R.drawable.rectangular_color));
    }
}
