/*
 * Handles a loaded unified native ad for SplashActivity. It inflates the ad_unified_2 layout, lets
 * SplashActivity fill it with the ad's assets, and swaps the result into the given container.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import vector.media.electricaldrumpad.app.R;

class SplashNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final SplashActivity activity;
    final LinearLayout layout;

    SplashNativeAdListener(SplashActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // This is inflated with no parent, so layout params come from addView. The root of
        // ad_unified_2 must be a UnifiedNativeAdView or the cast fails.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_2, null);
        this.activity.populateNativeAdView(unifiedNativeAd, adView);
        // Clearing the container first means a later ad replaces the earlier one instead of
        // stacking beside it.
        this.layout.removeAllViews();
        this.layout.addView(adView);
    }
}
