/*
 * Full-screen activity with a toolbar and a WebView that loads AppConfig.privacyPolicyUrl. A
 * progress dialog is shown in onCreate and dismissed either by PageWebViewClient when the page
 * finishes or in onDestroy. The toolbar's up arrow finishes the activity.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import config.AppConfig;
import vector.media.electricaldrumpad.app.R;

/**
 * This class load external page in web activity
 * used to display Privacy Policy
 */
public class WebActivity extends AppCompatActivity
{
    //reference to webview
    private WebView webView;
    /**
     * This is package-private so PageWebViewClient can dismiss it from onPageFinished.
     */
    ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_web);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Privacy Policy");
        }

        // The dialog is created and shown before loadUrl, so it is already up when any
        // onPageFinished callback arrives.
        loadingDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
        loadingDialog.setMessage("Page Loading..");
        loadingDialog.show();

        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Initial scale 1 with overview mode and a wide viewport fits the page to the screen width
        // at first. Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // The client is set before loadUrl so the first load and its link handling go through
        // PageWebViewClient.
        webView.setWebViewClient(new PageWebViewClient(this));

        // With no URL nothing loads, so onPageFinished never fires and the dialog stays up until
        // onDestroy.
        if (AppConfig.privacyPolicyUrl != null)
        {
            webView.loadUrl(AppConfig.privacyPolicyUrl);
        }

    }

    @Override
    protected void onDestroy()
    {
        // The page may still be loading, so its dialog may still show.
        loadingDialog.dismiss();
        super.onDestroy();
    }

    /**
     * This is a pass-through; the activity adds no menu items of its own.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Home is the toolbar up arrow enabled in onCreate. It finishes the activity, and the
        // event is still passed to super.
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        return super.onPrepareOptionsMenu(menu);
    }
}
