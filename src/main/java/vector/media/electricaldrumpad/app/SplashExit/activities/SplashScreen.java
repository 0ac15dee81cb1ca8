/*
 * Shows a full-screen splash and then moves on to SplashActivity. Online, it creates and loads an
 * interstitial whose SplashScreenAdListener waits 3000 ms after a load to start SplashActivity and
 * show the ad, or 2000 ms after a failure. Offline, SplashLaunchRunnable starts SplashActivity
 * after 2000 ms. Back is ignored, so the splash only ends through one of these posted runnables.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import config.AppConfig;
import vector.media.electricaldrumpad.app.R;

/**
 * This Activity used Display Splash Screen with Admob
 */

public class SplashScreen extends AppCompatActivity
{
    /**
     * reference to Interstitial Ad
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * method to initiate  Admob Interstitial
     *
     * @param ctx context Reference
     */
    private void initAd(final Context ctx)
    {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(ctx);
        interstitialAd.setAdUnitId(ctx.getResources().getString(
                R.string.interstitial_ad_id));

        // The listener is attached before requestAd, so the outcome of the load reaches it.
        interstitialAd.setAdListener(new SplashScreenAdListener(this));
    }


    private void requestAd()
    {
        // This guards against a call before initAd has created the ad, which only happens online.
        if (interstitialAd != null)
        {
            interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }
    }

    /**
     * AdLoadedLaunchRunnable calls this right after starting SplashActivity, so the interstitial
     * appears over the next screen.
     */
    final void showAd()
    {
        // Does nothing offline, and when no ad is loaded.
        if (interstitialAd != null && interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
    }


    /**
     * The empty override swallows back so the user cannot leave before the posted launch runs.
     */
    @Override
    public void onBackPressed()
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the window rejects the
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash_screen);
        // The connection is checked only once, here. When online, the ad listener's callbacks
        // decide when the splash ends.
        if (AppConfig.isInternetAvailable(this))
        {
            initAd(this);
            requestAd();
        }
        else
        {
            // The runnable starts SplashActivity and finishes this screen.
            new Handler().postDelayed(new SplashLaunchRunnable(this), 2000);
        }

    }
}
