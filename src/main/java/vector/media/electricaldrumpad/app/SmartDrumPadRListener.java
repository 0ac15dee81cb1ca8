package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartDrumPadRListener implements
        View.OnClickListener {
    final SmartDrumActivity2 a;

    SmartDrumPadRListener(SmartDrumActivity2 r) {
        a = r;
    }

    @Override
    public void onClick(View v) {
        if(a.sound10Player!=null)
        {
            // The previous player is released first, so repeated taps restart smartdrum10 rather
            // than stacking players.
            a.sound10Player.stop();
            a.sound10Player.release();
        }
        a.sound10Player = MediaPlayer.create(a, R.raw.smartdrum10);
        // Each re-created player gets the shared volume again.
        a.sound10Player.setVolume(a.volume, a.volume);
        a.sound10Player.start();
    }
}
