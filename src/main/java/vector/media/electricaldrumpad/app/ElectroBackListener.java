/*
 * Sends a back-arrow click to the drum screen's own onBackPressed, so the arrow and the system
 * back button share one exit path.
 */
package vector.media.electricaldrumpad.app;

import android.view.View;

class ElectroBackListener implements View.OnClickListener {

    final ElectroDrumActivity4 activity;

    ElectroBackListener(ElectroDrumActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
