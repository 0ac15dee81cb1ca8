/*
 * When the party song reaches its end, resets the play button to the play icon and clears
 * songLoaded, the flag PartyPlayerPreparedListener sets once the song is ready.
 */
package vector.media.electricaldrumpad.app;

import android.media.MediaPlayer;

class PartyPlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    final PartyDrumActivity7 activity;

    PartyPlayerCompletionListener(PartyDrumActivity7 partyDrumActivity7){
        this.activity = partyDrumActivity7;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.playButton.setImageResource(R.drawable.ic_controcs_play);
        activity.songLoaded = false;
    }
}
