/*
 * Dialog key listener that returns true for KEYCODE_BACK, consuming back so the dialog stays open,
 * and lets every other key pass through.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final ExitActivity activity;

    BackKeyListener(ExitActivity activity) {
        this.activity = activity;
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
