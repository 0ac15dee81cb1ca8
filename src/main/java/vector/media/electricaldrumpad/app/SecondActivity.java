/*
 * Shows the drum menu: it loads an interstitial and a native ad and gives each of seven buttons a
 * listener that opens one drum screen. Two static fields are shared across screens:
 * selectedSongName, which the song picker writes and the party screen shows, and
 * recordingsDirectory, where the party screen creates recording files. The static ad helpers build
 * a native ad request and fill a native ad view, and the instance wrappers supply this screen's
 * own listeners and callbacks.
 */
package vector.media.electricaldrumpad.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class SecondActivity extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    /**
     * Process-wide title of the picked song; it holds the prompt text until the picker replaces
     * it, and nothing here resets it when a screen closes.
     */
    public static String selectedSongName = "Choose Song !";
    /**
     * Computed once, when the class loads, from the external storage root; the segment after the
     * slash begins with a space, which is part of the directory name.
     */
    public static final String recordingsDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ Electrical Drum Pad";


    /**
     * Must run before loadInterstitialAd and showInterstitialAd, which do nothing while
     * interstitialAd is null.
     */
    private void initInterstitialAd(Context context) {
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstitial_ad_unit_id));
        this.interstitialAd.setAdListener(new InterstitialAdListener(this));
    }




    /**
     * Passes this screen's loaded and failure listeners to the shared loader; the container goes
     * to the loaded listener, which places the ad's view in it.
     */
    private void loadNativeAds(LinearLayout adContainer) {
        loadNativeAd(this, new NativeAdLoadedListener(this, adContainer), new SecondAdListener(this));
    }

    /**
     * Requests one native ad for the given listeners; the menu and exit screens use it too.
     */
    public static void loadNativeAd(Context context, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener, AdListener adListener) {
        // The builder asks for a unified native ad with default video options and reports load
        // failures to adListener; loadAd sends a single request.
        String adUnitId = context.getString(R.string.admob_native_ad_unit_id);
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        builder.forUnifiedNativeAd(adLoadedListener);
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(optionsBuilder.build());
        builder.withAdListener(adListener);
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the view using this screen's video lifecycle callbacks.
     */
    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        populateNativeAdView(nativeAd, adView, new SecondActivityAdCallback(this));
    }

    /**
     * A video ad uses the media view and hides the image, while any other ad shows its first image
     * and hides the media view, so an image ad must carry at least one image or get(0) throws.
     * Each optional asset is hidden when null: the icon with GONE, which frees its space, and
     * price, store, star rating and advertiser with INVISIBLE, which keeps the layout in place.
     * setNativeAd comes last, after every asset view is registered and filled.
     */
    public static void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView, VideoController.VideoLifecycleCallbacks videoCallbacks) {
        VideoController videoController = nativeAd.getVideoController();
        videoController.setVideoLifecycleCallbacks(videoCallbacks);
        MediaView mediaView = (MediaView)adView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView)adView.findViewById(R.id.ad_image);
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            imageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        }

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView)adView.getBodyView()).setText(nativeAd.getBody());
        ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }



    final void loadInterstitialAd() {
        if (this.interstitialAd != null) {
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * Shows the ad only once it has finished loading; otherwise the call does nothing and does not
     * start a new load.
     */
    final void showInterstitialAd() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }

    }

    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * The interstitial is created before it is loaded, and each of the seven menu buttons gets its
     * own listener that holds this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drum_list_layout);

        this.initInterstitialAd(this);
        this.loadInterstitialAd();
        this.loadNativeAds((LinearLayout)this.findViewById(R.id.adView));

        this.findViewById(R.id.simple_drum_button).setOnClickListener(new OpenSimpleDrumClick(this));
        this.findViewById(R.id.smart_drum_button).setOnClickListener(new OpenSmartDrumClick(this));
        this.findViewById(R.id.acoustic_drum_button).setOnClickListener(new OpenAcousticDrumClick(this));
        this.findViewById(R.id.electro_drum_button).setOnClickListener(new OpenElectroDrumClick(this));
        this.findViewById(R.id.hiphop_drum_button).setOnClickListener(new OpenHipHopDrumClick(this));
        this.findViewById(R.id.kick_drum_button).setOnClickListener(new OpenKickDrumClick(this));
        this.findViewById(R.id.party_drum_button).setOnClickListener(new OpenPartyDrumClick(this));

    }
}
