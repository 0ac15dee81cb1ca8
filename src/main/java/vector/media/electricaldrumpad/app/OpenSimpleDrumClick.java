/*
 * Opens the SimpleDrumActivity screen from the menu, then asks the menu activity to show its
 * interstitial ad.
 */
package vector.media.electricaldrumpad.app;

import android.content.Intent;
import android.view.View;

class OpenSimpleDrumClick implements View.OnClickListener {
    final SecondActivity activity;

    OpenSimpleDrumClick(SecondActivity secondActivity) {
        activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SimpleDrumActivity.class));
        activity.showInterstitialAd();
    }
}
