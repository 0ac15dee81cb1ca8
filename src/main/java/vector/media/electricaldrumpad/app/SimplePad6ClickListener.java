/*
 * Pad 6 of SimpleDrumActivity: each tap stops and releases the player in sound6Player, puts a
 * fresh one for raw resource rk there and starts it, then highlights indicator 6.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Plays sound 6 and highlights indicator 6.
 */
class SimplePad6ClickListener implements View.OnClickListener {
    final SimpleDrumActivity activity;

    SimplePad6ClickListener(SimpleDrumActivity simpleDrumActivity) {
        activity = simpleDrumActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.sound6Player != null) {
            activity.sound6Player.stop();
            activity.sound6Player.release();
        }
        activity.sound6Player = MediaPlayer.create(activity, R.raw.rk);
        // Volume is read on every tap, so a change applies from the next hit.
        activity.sound6Player.setVolume(activity.volume, activity.volume);
        activity.sound6Player.start();
        activity.highlightIndicator(activity.indicator6);
    }
}
