/*
 * Click handler on SplashActivity that opens WebActivity to show the privacy policy, or shows a
 * toast when there is no connection or no policy URL is set.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import config.AppConfig;

class PrivacyClickListener implements View.OnClickListener {

    final SplashActivity activity;

    PrivacyClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Needs both a connection and a configured URL; otherwise a short toast is shown.
        if (AppConfig.isInternetAvailable(this.activity) && AppConfig.privacyPolicyUrl != null) {
            this.activity.startActivity(new Intent(this.activity, WebActivity.class));
            // Returning here skips the toast once WebActivity has been started.
            return;
        }
        // The same connection message also appears when the URL is null, even while online.
        Toast.makeText(this.activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
    }
}
