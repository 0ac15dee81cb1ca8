/*
 * Click listener for the menu's Start button; it launches SecondActivity from the SplashActivity
 * it holds and leaves the menu on the back stack beneath it.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.content.Intent;
import android.view.View;

import vector.media.electricaldrumpad.app.SecondActivity;

/**
 * The menu's Start button: opens the drum list.
 */
class StartClickListener implements View.OnClickListener {

    final SplashActivity activity;

    StartClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SecondActivity.class));
    }
}
