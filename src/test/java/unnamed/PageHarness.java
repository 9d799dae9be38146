package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.obtavan.personal.MainActivity;

import java.util.List;

import bridge.BridgeSteps;

import keys.DeviceKeyStore;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import web.WebSteps;

/** MainActivity with its WebView on an app page; messages are posted as the page would and its answers read back (BridgeSteps). */
final class PageHarness {
    static final String ORIGIN = "https://app.example";

    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    final WebView web;

    PageHarness(boolean session) {
        BridgeSteps.SCRIPTS.clear();
        DeviceKeyStore.install();
        WebSteps.appServer();
        CookieManager cookies = CookieManager.getInstance();
        cookies.removeAllCookies(null);
        if (session) {
            cookies.setCookie(ORIGIN, "laravel_session=abc123");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ORIGIN + "/mobile/start"));
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
        web = WebSteps.webView(activity);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The WebView shows this page of the app, as after a navigation that finished. */
    PageHarness page(String path) {
        BridgeSteps.run(activity, "--page", path);
        idle();
        return this;
    }

    /** Posts to the named bridge as the main frame of the app's origin; false when no listener took it. */
    boolean post(String bridge, String json) {
        return post(bridge, json, ORIGIN, true);
    }

    boolean post(String bridge, String json, String origin, boolean mainFrame) {
        boolean taken = WebMessages.post(web, bridge, json, origin, mainFrame);
        idle();
        return taken;
    }


    /** Each script the app ran in the page as "callback payload" (decoded) or "print job NAME"; taken off the list. */
    List<String> answers() {
        return BridgeSteps.answers();
    }
}
