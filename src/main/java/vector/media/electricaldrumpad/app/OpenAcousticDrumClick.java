/*
 * Opens the AcousticDrumActivity3 screen from the menu, then asks the menu activity to show its
 * interstitial ad.
 */
package vector.media.electricaldrumpad.app;

import android.content.Intent;
import android.view.View;

class OpenAcousticDrumClick implements View.OnClickListener {
    final SecondActivity activity;

    OpenAcousticDrumClick(SecondActivity secondActivity) {
        activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AcousticDrumActivity3.class));
        activity.showInterstitialAd();
    }
}
