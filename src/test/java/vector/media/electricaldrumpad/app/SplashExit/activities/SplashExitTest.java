/*
 * Robolectric tests for the start-up path and the menu around it: the splash screen's delay, the
 * menu's start, privacy and back actions, the web page screen and its link handling, and the exit
 * screen with its rating dialog and row of other apps. Network state is changed through the shadow
 * ConnectivityManager, and setting checkActivities makes any start of an activity that nothing can
 * resolve throw, which these tests use to reach the toasts shown when no app can open a link.
 */
package vector.media.electricaldrumpad.app.SplashExit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;
import vector.media.electricaldrumpad.app.R;
import vector.media.electricaldrumpad.app.SecondActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashExitTest {

    /**
     * A null active network makes the app see the device as offline for the rest of that test.
     */
    private static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void assertMenuOpensAfter2000ms() {
        // Only created, not fully set up, so the splash delay is measured from creation.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        // At 1999 ms no activity has started yet; one more millisecond must start the menu and
        // finish the splash, so the delay is exactly 2000 ms.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(SplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineSplashOpensTheMenuOnceTheAdRequestFails() {
        // With the default network state the menu is expected to open after the same 2000 ms.
        assertMenuOpensAfter2000ms();
    }

    @Test
    public void offlineSplashOpensTheMenuAfterItsDelay() {
        goOffline();
        assertMenuOpensAfter2000ms();
    }

    @Test
    public void startOpensTheDrumList() {
        SplashActivity menu = Robolectric.setupActivity(SplashActivity.class);
        menu.findViewById(R.id.start_button).performClick();
        assertEquals(SecondActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyOpensTheShippedPageOnlineAndAToastOffline() throws Exception {
        SplashActivity menu = Robolectric.setupActivity(SplashActivity.class);
        menu.findViewById(R.id.privacy_button).performClick();
        Intent page = shadowOf(menu).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        assertEquals("Privacy Policy", web.getSupportActionBar().getTitle());
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(AppConfig.privacyPolicyUrl, url);
        // The URL must point into the app's assets: the asset prefix is stripped and the remaining
        // path has to open, or the test fails.
        web.getAssets().open(url.substring("file:///android_asset/".length())).close();

        goOffline();
        menu.findViewById(R.id.privacy_button).performClick();
        // Offline, the privacy button starts nothing and only shows a toast.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPageKeepsWebLinksAndHandsOtherLinksOut() {
        WebActivity web = Robolectric.setupActivity(WebActivity.class);
        WebView view = (WebView) web.findViewById(R.id.webView);
        PageWebViewClient client = new PageWebViewClient(web);
        // A web link returns false so the WebView loads it itself and no activity starts; another
        // scheme returns true and is handed out as an intent with that link as its data.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://example.com/"));
        assertNull(shadowOf(web).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(view, "market://details?id=x"));
        assertEquals("market://details?id=x", shadowOf(web).getNextStartedActivity().getDataString());
        // From here any start that no activity can resolve throws, so the client's fallback toast
        // is what the test sees.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:someone@example.com"));
        assertEquals("No app can open mailto:someone@example.com", ShadowToast.getTextOfLatestToast());
        client.onPageFinished(view, AppConfig.privacyPolicyUrl);
        // Finishing a page is expected to dismiss the loading dialog.
        assertFalse(web.loadingDialog.isShowing());
    }

    /** Back on the menu opens the exit screen, whose question shows after a short delay. */
    private static ExitActivity openExit(SplashActivity menu) {
        menu.onBackPressed();
        ShadowActivity.IntentForResult request = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(ExitActivity.class.getName(), request.intent.getComponent().getClassName());
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, request.intent).setup().get();
        // The rate dialog is not shown at once; 500 ms of looper time must pass before it appears.
        assertFalse(exit.rateDialog.isShowing());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(exit.rateDialog.isShowing());
        return exit;
    }

    @Test
    public void yesOnTheExitQuestionClosesTheMenu() {
        SplashActivity menu = Robolectric.setupActivity(SplashActivity.class);
        ExitActivity exit = openExit(menu);
        exit.rateDialog.findViewById(R.id.yes_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
        assertTrue(exit.isFinishing());
        // The menu is handed an OK result as if the exit screen had returned, and must finish on
        // it.
        shadowOf(menu).receiveResult(new Intent(menu, ExitActivity.class), Activity.RESULT_OK, null);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void rateStoresIsRatedAndOpensTheStorePage() {
        ExitActivity exit = openExit(Robolectric.setupActivity(SplashActivity.class));
        exit.rateDialog.findViewById(R.id.rate_button).performClick();
        // Rating stores isRated as true in the screen's preferences, opens the store page for the
        // app's own package, dismisses the dialog and leaves the exit screen open.
        assertTrue(exit.preferences.getBoolean("isRated", false));
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=vector.media.electricaldrumpad.app", store.getDataString());
        assertFalse(exit.rateDialog.isShowing());
        assertFalse(exit.isFinishing());
    }

    @Test
    public void aMoreAppsTapOpensItsStoreLinkOrSaysThereIsNoStore() {
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        ViewGroup row = (ViewGroup) ((ViewGroup) exit.findViewById(R.id.more_apps)).getChildAt(0);
        // The first child of the more_apps container holds one view for each entry in
        // AppConfig.appList, in the same order.
        assertEquals(AppConfig.appList.size(), row.getChildCount());
        row.getChildAt(0).performClick();
        assertEquals(AppConfig.appList.get(0).getAppLink(), shadowOf(exit).getNextStartedActivity().getDataString());

        // Once unresolvable starts throw, the same tap must fall back to a toast saying no store
        // app is installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row.getChildAt(0).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}
