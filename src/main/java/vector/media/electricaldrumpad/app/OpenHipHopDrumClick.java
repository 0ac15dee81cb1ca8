/*
 * Opens the HipHopDrumActivity5 screen from the menu, then asks the menu activity to show its
 * interstitial ad.
 */
package vector.media.electricaldrumpad.app;

import android.content.Intent;
import android.view.View;

class OpenHipHopDrumClick implements View.OnClickListener {
    final SecondActivity activity;

    OpenHipHopDrumClick(SecondActivity secondActivity) {
        activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, HipHopDrumActivity5.class));
        activity.showInterstitialAd();
    }
}
