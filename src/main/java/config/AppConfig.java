package config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Collections;
import java.util.List;

/**
 * The app's own settings: the privacy page, the "more apps" row, and the connection check.
 */
public final class AppConfig {

    /** A page that ships with the app, under src/main/assets. */
    public static String privacyPolicyUrl = "file:///android_asset/privacy_policy.html";

    /** The "more apps" row of the exit screen, in the order it shows them. */
    public static final List<AppItem> appList = Collections.singletonList(
            new AppItem("Electrical Drum Pad", "market://details?id=vector.media.electricaldrumpad.app"));

    private AppConfig() {
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** One entry of the "more apps" row: its name and its store link. */
    public static final class AppItem {
        private final String name;
        private final String appLink;

        public AppItem(String name, String appLink) {
            this.name = name;
            this.appLink = appLink;
        }

        public String getAppLink() {
            return appLink;
        }

        /** The row shows the name. */
        @Override
        public String toString() {
            return name;
        }
    }
}
