/*
 * Maps the simple screen's volume slider directly onto the system music stream volume; the touch
 * start and stop events are ignored.
 */
package vector.media.electricaldrumpad.app;

import android.media.AudioManager;
import android.widget.SeekBar;

class SimpleVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final SimpleDrumActivity activity;

    SimpleVolumeSeekListener(SimpleDrumActivity simpleDrumActivity) {
        activity = simpleDrumActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The index is offset by 20, so progress 0 sets index 20 and progress 5 sets 25; flags 0
        // means no system volume panel is shown.
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress + 20, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
