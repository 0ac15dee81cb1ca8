package vector.media.electricaldrumpad.app.SplashExit.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PageWebViewClient extends WebViewClient {

    final WebActivity activity;

    PageWebViewClient(WebActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the dialog that WebActivity showed before loading.
     */
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.activity.loadingDialog.dismiss();
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(this.activity, description, Toast.LENGTH_SHORT).show();
    }

    /**
     * http and https links stay in this WebView (false). Any other scheme is handed to the system
     * as a VIEW intent and consumed (true), with a toast when no app can open it.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, "No app can open " + url, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
