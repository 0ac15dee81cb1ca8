package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartDrumPadNListener implements
        View.OnClickListener {
    final SmartDrumActivity2 a;

    SmartDrumPadNListener(SmartDrumActivity2 r) {
        a = r;
    }

    @Override
    public void onClick(View v) {
        // The previous player is stopped and released before being replaced, so rapid taps restart
        // the sample without leaving old players open.
        if(a.sound6Player!=null)
        {
            a.sound6Player.stop();
            a.sound6Player.release();
        }
        a.sound6Player = MediaPlayer.create(a, R.raw.smartdrum6);
        // Volume is reapplied because each newly created player does not carry over the earlier
        // setting.
        a.sound6Player.setVolume(a.volume, a.volume);
        a.sound6Player.start();
    }
}
