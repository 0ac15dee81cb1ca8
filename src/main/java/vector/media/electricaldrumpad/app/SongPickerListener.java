package vector.media.electricaldrumpad.app;

import android.content.Intent;
import android.view.View;

class SongPickerListener implements
        View.OnClickListener {
    final HipHopDrumActivity5 a;

    SongPickerListener(HipHopDrumActivity5 r) {
        a = r;
    }

    /**
     * While a song is playing, a tap stops it instead of opening the picker. Request code 0 is
     * what onActivityResult checks.
     */
    public void onClick(View v) {
        if (a.songPlayer.isPlaying()) {
            a.stopSong();
        } else {
            a.startActivityForResult(new Intent(a, SongPickerActivity.class), 0);
        }
    }
}
