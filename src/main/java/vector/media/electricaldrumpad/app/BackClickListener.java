/*
 * Routes a back-button tap to HipHopDrumActivity5.onBackPressed, which stops the recorder and pad
 * players.
 */
package vector.media.electricaldrumpad.app;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final HipHopDrumActivity5 activity;

    BackClickListener(HipHopDrumActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
