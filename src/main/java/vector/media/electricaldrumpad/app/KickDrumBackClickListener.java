/*
 * Forwards a click on the view it is attached to into the kick drum screen's back handling, so it
 * acts like the back key.
 */
package vector.media.electricaldrumpad.app;

import android.view.View;

class KickDrumBackClickListener implements View.OnClickListener {
    final KickDrumActivity6 activity;

    KickDrumBackClickListener(KickDrumActivity6 activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
