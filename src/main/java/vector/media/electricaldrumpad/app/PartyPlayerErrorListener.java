/*
 * On a player error, restores the play icon and clears songLoaded.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class PartyPlayerErrorListener implements MediaPlayer.OnErrorListener {

    final PartyDrumActivity7 activity;

    PartyPlayerErrorListener(PartyDrumActivity7 partyDrumActivity7){
        this.activity = partyDrumActivity7;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        activity.playButton.setImageResource(R.drawable.ic_controcs_play);
        activity.songLoaded = false;
        // Returning false tells MediaPlayer the error was not handled, so it then calls the
        // completion listener as well.
        return false;
    }
}
