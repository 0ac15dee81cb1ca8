/*
 * Pad 4 of SimpleDrumActivity: each tap stops and releases the player in sound4Player, puts a
 * fresh one for raw resource r1 there and starts it, then highlights indicator 4.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Plays sound 4 and highlights indicator 4.
 */
class SimplePad4ClickListener implements View.OnClickListener {
    final SimpleDrumActivity activity;

    SimplePad4ClickListener(SimpleDrumActivity simpleDrumActivity) {
        activity = simpleDrumActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.sound4Player != null) {
            activity.sound4Player.stop();
            activity.sound4Player.release();
        }
        activity.sound4Player = MediaPlayer.create(activity, R.raw.r1);
        // Volume is read on every tap, so a change applies from the next hit.
        activity.sound4Player.setVolume(activity.volume, activity.volume);
        activity.sound4Player.start();
        activity.highlightIndicator(activity.indicator4);
    }
}
