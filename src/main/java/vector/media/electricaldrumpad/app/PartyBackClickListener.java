/*
 * Sends a click on its view to PartyDrumActivity7's onBackPressed, so it acts like the system back
 * key.
 */
package vector.media.electricaldrumpad.app;

import android.view.View;

class PartyBackClickListener implements View.OnClickListener {

    final PartyDrumActivity7 activity;

    PartyBackClickListener(PartyDrumActivity7 partyDrumActivity7){
        this.activity = partyDrumActivity7;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
