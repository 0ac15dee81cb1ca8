/*
 * Opens the ElectroDrumActivity4 screen from the menu, then asks the menu activity to show its
 * interstitial ad.
 */
package vector.media.electricaldrumpad.app;

import android.content.Intent;
import android.view.View;

class OpenElectroDrumClick implements View.OnClickListener {
    final SecondActivity activity;

    OpenElectroDrumClick(SecondActivity secondActivity) {
        activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ElectroDrumActivity4.class));
        activity.showInterstitialAd();
    }
}
