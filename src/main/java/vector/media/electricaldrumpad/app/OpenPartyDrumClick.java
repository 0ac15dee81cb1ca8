/*
 * Opens the PartyDrumActivity7 screen from the menu, then asks the menu activity to show its
 * interstitial ad.
 */
package vector.media.electricaldrumpad.app;

import android.content.Intent;
import android.view.View;

class OpenPartyDrumClick implements View.OnClickListener {
    final SecondActivity activity;

    OpenPartyDrumClick(SecondActivity secondActivity) {
        activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PartyDrumActivity7.class));
        activity.showInterstitialAd();
    }
}
