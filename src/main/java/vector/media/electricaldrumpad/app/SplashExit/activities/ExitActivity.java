/*
 * Builds the exit screen in onCreate. It sets up a horizontal row of AppConfig's apps whose taps
 * go to StoreLinkClickListener, a Yes/Rate dialog with its own listeners, and a native ad loaded
 * through SecondActivity's shared helper. The dialog is created up front but shown only through
 * showRateDialog, and a runnable is posted to run 500 ms later. openUrl, showRateDialog and
 * populateNativeAdView are package-private so listeners in this package can call them.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import config.AppConfig;
import vector.media.electricaldrumpad.app.R;
import vector.media.electricaldrumpad.app.SecondActivity;
import vector.media.electricaldrumpad.app.SplashExit.horizontalgridview.HorizontalAdapterView;

/**
 * The exit screen: the "more apps" row, a native ad, and shortly after it opens the exit question
 * (Yes closes the app, Rate opens the store page).
 */
public class ExitActivity extends AppCompatActivity {

    SharedPreferences preferences;
    Dialog rateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        HorizontalAdapterView<ArrayAdapter<AppConfig.AppItem>> moreApps = findViewById(R.id.more_apps);
        // ArrayAdapter with simple_list_item_1 shows each item's toString, which for AppItem is
        // its name.
        moreApps.setAdapter(new ArrayAdapter<AppConfig.AppItem>(this, android.R.layout.simple_list_item_1, AppConfig.appList));
        moreApps.setOnItemClickListener(new StoreLinkClickListener(this));

        // showRateDialog relies on this field, which is set only here in onCreate.
        rateDialog = new Dialog(this);
        rateDialog.setContentView(R.layout.exit_dialog);
        rateDialog.findViewById(R.id.yes_button).setOnClickListener(new DismissExitListener(this, rateDialog));
        rateDialog.findViewById(R.id.rate_button).setOnClickListener(new RateClickListener(this));
        rateDialog.setOnKeyListener(new BackKeyListener(this));

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        SecondActivity.loadNativeAd(this, new ExitNativeAdListener(this, adContainer), new ExitAdLoadListener(this));
        // new Handler() binds to the looper of the thread running onCreate, the main thread, so
        // the runnable runs on the UI thread about 500 ms later.
        new Handler().postDelayed(new ExitRunnable(this), 500);
    }

    void showRateDialog() {
        rateDialog.show();
    }

    void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        SecondActivity.populateNativeAdView(nativeAd, adView, new ExitAdCallback(this));
    }
}
