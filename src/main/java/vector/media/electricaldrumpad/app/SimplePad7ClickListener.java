/*
 * Pad 7 of SimpleDrumActivity: each tap stops and releases the player in sound7Player, puts a
 * fresh one for raw resource p4 there and starts it, then highlights indicator 7.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Plays sound 7 and highlights indicator 7.
 */
class SimplePad7ClickListener implements View.OnClickListener {
    final SimpleDrumActivity activity;

    SimplePad7ClickListener(SimpleDrumActivity simpleDrumActivity) {
        activity = simpleDrumActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.sound7Player != null) {
            activity.sound7Player.stop();
            activity.sound7Player.release();
        }
        activity.sound7Player = MediaPlayer.create(activity, R.raw.p4);
        // Volume is read on every tap, so a change applies from the next hit.
        activity.sound7Player.setVolume(activity.volume, activity.volume);
        activity.sound7Player.start();
        activity.highlightIndicator(activity.indicator7);
    }
}
