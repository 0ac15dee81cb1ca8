/*
 * Opens the SmartDrumActivity2 screen from the menu, then asks the menu activity to show its
 * interstitial ad.
 */
package vector.media.electricaldrumpad.app;

import android.content.Intent;
import android.view.View;

class OpenSmartDrumClick implements View.OnClickListener {
    final SecondActivity activity;

    OpenSmartDrumClick(SecondActivity secondActivity) {
        activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SmartDrumActivity2.class));
        activity.showInterstitialAd();
    }
}
