/*
 * Item click handler for ExitActivity's horizontal app list. It opens the link of the
 * AppConfig.appList entry at the clicked position with a VIEW intent, and shows a long toast if no
 * app can handle it.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import config.AppConfig;
import vector.media.electricaldrumpad.app.SplashExit.horizontalgridview.HorizontalAdapterView;

class StoreLinkClickListener implements HorizontalAdapterView.OnItemClickListener {
    final ExitActivity activity;

    StoreLinkClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(HorizontalAdapterView<?> parent, View view, int position, long id) {
        try {
            // The position indexes appList directly, so the adapter must show the same entries in
            // the same order; an out-of-range index throws outside the catch.
            activity.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.appList.get(position).getAppLink())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
