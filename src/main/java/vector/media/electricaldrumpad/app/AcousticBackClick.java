/*
 * Routes a click on its view to the drum screen's own back handling, so the button behaves like
 * the system back key.
 */
package vector.media.electricaldrumpad.app;

import android.view.View;

class AcousticBackClick implements View.OnClickListener {
    final AcousticDrumActivity3 activity;

    AcousticBackClick(AcousticDrumActivity3 acousticDrumActivity3) {
        activity = acousticDrumActivity3;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
