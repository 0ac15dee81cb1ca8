/*
 * Rate button handler for ExitActivity. It records isRated in the activity's preferences, opens
 * the app's store page through a market URI, and cancels the rate dialog.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.content.SharedPreferences;
import android.view.View;

class RateClickListener implements View.OnClickListener {

    final ExitActivity activity;

    RateClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        SharedPreferences.Editor editor = this.activity.preferences.edit();
        editor.putBoolean("isRated", true);
        // The flag is saved before openUrl runs, so it is set whether or not the store page opens.
        editor.apply();
        this.activity.openUrl("market://details?id=" + this.activity.getPackageName());
        this.activity.rateDialog.cancel();
    }
}
