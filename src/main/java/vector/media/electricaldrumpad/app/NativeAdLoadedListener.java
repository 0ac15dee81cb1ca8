/*
 * When a native ad arrives, inflates the ad layout, has the menu activity fill it with the ad's
 * content, and places it in the given container.
 */
package vector.media.electricaldrumpad.app;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final SecondActivity activity;
    final LinearLayout layout;

    NativeAdLoadedListener(SecondActivity secondActivity, LinearLayout linearLayout) {
        activity = secondActivity;
        layout = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Inflating with a null parent leaves the view detached until addView below attaches it to
        // the container.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        activity.populateNativeAdView(nativeAd, unifiedNativeAdView);
        // Clearing the container first makes each newly loaded ad replace the previous one instead
        // of stacking.
        layout.removeAllViews();
        layout.addView(unifiedNativeAdView);
    }
}
