/*
 * Pad 5 of SimpleDrumActivity: each tap stops and releases the player in sound5Player, puts a
 * fresh one for raw resource p1 there and starts it, then highlights indicator 5.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Plays sound 5 and highlights indicator 5.
 */
class SimplePad5ClickListener implements View.OnClickListener {
    final SimpleDrumActivity activity;

    SimplePad5ClickListener(SimpleDrumActivity simpleDrumActivity) {
        activity = simpleDrumActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.sound5Player != null) {
            activity.sound5Player.stop();
            activity.sound5Player.release();
        }
        activity.sound5Player = MediaPlayer.create(activity, R.raw.p1);
        // Volume is read on every tap, so a change applies from the next hit.
        activity.sound5Player.setVolume(activity.volume, activity.volume);
        activity.sound5Player.start();
        activity.highlightIndicator(activity.indicator5);
    }
}
