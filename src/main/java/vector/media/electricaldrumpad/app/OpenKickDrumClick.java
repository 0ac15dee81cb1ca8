/*
 * Opens the KickDrumActivity6 screen from the menu, then asks the menu activity to show its
 * interstitial ad.
 */
package vector.media.electricaldrumpad.app;

import android.content.Intent;
import android.view.View;

class OpenKickDrumClick implements View.OnClickListener {
    final SecondActivity activity;

    OpenKickDrumClick(SecondActivity secondActivity) {
        activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, KickDrumActivity6.class));
        activity.showInterstitialAd();
    }
}
