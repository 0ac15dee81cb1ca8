/*
 * The app's menu screen: onCreate wires Start and Privacy Policy to their listeners and loads a
 * native ad through SecondActivity's helper. Back does not finish the screen by itself; it opens
 * ExitActivity for a result, and only a RESULT_OK answer under EXIT_REQUEST finishes this
 * activity.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import vector.media.electricaldrumpad.app.R;
import vector.media.electricaldrumpad.app.SecondActivity;

/**
 * The menu that the splash opens: Start, Privacy Policy and a native ad. Back asks ExitActivity,
 * and a RESULT_OK from it closes the menu and so the app.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Request code that ties ExitActivity's answer back to onActivityResult.
     */
    private static final int EXIT_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.start_button).setOnClickListener(new StartClickListener(this));
        findViewById(R.id.privacy_button).setOnClickListener(new PrivacyClickListener(this));
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        SecondActivity.loadNativeAd(this, new SplashNativeAdListener(this, adContainer), new SplashAdLoadListener(this));
    }

    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        SecondActivity.populateNativeAdView(nativeAd, adView, new SplashAdCallback(this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back alone never closes this screen.
        startActivityForResult(new Intent(this, ExitActivity.class), EXIT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including the default RESULT_CANCELED, leaves the menu open.
        if (requestCode == EXIT_REQUEST && resultCode == RESULT_OK) {
            finish();
        }
    }
}
