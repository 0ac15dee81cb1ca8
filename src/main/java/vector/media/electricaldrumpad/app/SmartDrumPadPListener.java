package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartDrumPadPListener implements
        View.OnClickListener {
    final SmartDrumActivity2 a;

    SmartDrumPadPListener(SmartDrumActivity2 r) {
        a = r;
    }

    @Override
    public void onClick(View v) {
        // The old player is released before replacement, so every tap plays smartdrum8 from its
        // start.
        if(a.sound8Player!=null)
        {
            a.sound8Player.stop();
            a.sound8Player.release();
        }
        a.sound8Player = MediaPlayer.create(a, R.raw.smartdrum8);
        // A new player has to have the shared volume set again.
        a.sound8Player.setVolume(a.volume, a.volume);
        a.sound8Player.start();
    }
}
