package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartDrumPadOListener implements
        View.OnClickListener {
    final SmartDrumActivity2 a;

    SmartDrumPadOListener(SmartDrumActivity2 r) {
        a = r;
    }

    @Override
    public void onClick(View v) {
        // The old player is released before a new one is created, so each tap restarts smartdrum7
        // from the beginning.
        if(a.sound7Player!=null)
        {
            a.sound7Player.stop();
            a.sound7Player.release();
        }
        a.sound7Player = MediaPlayer.create(a, R.raw.smartdrum7);
        // A fresh player needs the shared volume set again.
        a.sound7Player.setVolume(a.volume, a.volume);
        a.sound7Player.start();
    }
}
