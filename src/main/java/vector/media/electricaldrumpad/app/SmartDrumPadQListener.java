package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;
import android.view.View;

class SmartDrumPadQListener implements
        View.OnClickListener {
    final SmartDrumActivity2 a;

    SmartDrumPadQListener(SmartDrumActivity2 r) {
        a = r;
    }

    @Override
    public void onClick(View v) {
        if(a.sound9Player!=null)
        {
            // Stop and release before re-creating, so each tap restarts smartdrum9 from the
            // beginning.
            a.sound9Player.stop();
            a.sound9Player.release();
        }
        a.sound9Player = MediaPlayer.create(a, R.raw.smartdrum9);
        // The volume is set on each new player, since it is not carried over.
        a.sound9Player.setVolume(a.volume, a.volume);
        a.sound9Player.start();
    }
}
