/*
 * Sets PartyDrumActivity7's songLoaded flag once the song player finishes preparing; the
 * completion and error listeners clear it again.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class PartyPlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    final PartyDrumActivity7 activity;

    PartyPlayerPreparedListener(PartyDrumActivity7 partyDrumActivity7){
        this.activity = partyDrumActivity7;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.songLoaded = true;

    }
}
