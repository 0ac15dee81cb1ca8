/*
 * Click handler that closes the given dialog, sets RESULT_OK on ExitActivity for whichever screen
 * started it, and finishes that activity.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class DismissExitListener implements View.OnClickListener {

    final ExitActivity activity;
    final Dialog dialog;

    DismissExitListener(ExitActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // The dialog is dismissed before finish so it does not outlive the activity's window.
        this.dialog.dismiss();
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
