package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.obtavan.personal.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import keys.DeviceKeyStore;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** MainActivity with its WebView on an app page; messages are posted as the page would and its answers read back. */
final class PageHarness {
    static final String ORIGIN = "https://app.example";
    static final List<String> SCRIPTS = new ArrayList<>();
    static final List<String> PRINTS = new ArrayList<>();

    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    final WebView web;

    PageHarness(boolean session) {
        SCRIPTS.clear();
        PRINTS.clear();
        DeviceKeyStore.install();
        CookieManager cookies = CookieManager.getInstance();
        cookies.removeAllCookies(null);
        if (session) {
            cookies.setCookie(ORIGIN, "laravel_session=abc123");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ORIGIN + "/mobile/start"));
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
        web = find(activity.getWindow().getDecorView());
    }

    static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The WebView shows this page of the app, as after a navigation that finished. */
    PageHarness page(String path) {
        web.loadUrl(ORIGIN + path);
        shadowOf(web).getWebViewClient().onPageFinished(web, ORIGIN + path);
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


    /** Each script the app ran in the page as "callback payload", the payload decoded; taken off the list. */
    List<String> answers() {
        List<String> out = new ArrayList<>();
        for (String script : SCRIPTS) {
            Matcher m = Pattern.compile("var h='([0-9a-f]*)'").matcher(script);
            Matcher fn = Pattern.compile("typeof a\\.(\\w+)==='function'|var f=window\\.(\\w+);").matcher(script);
            if (!m.find() || !fn.find()) {
                out.add(script);
                continue;
            }
            StringBuilder json = new StringBuilder();
            String hex = m.group(1);
            for (int i = 0; i < hex.length(); i += 4) {
                json.append((char) Integer.parseInt(hex.substring(i, i + 4), 16));
            }
            out.add((fn.group(1) != null ? fn.group(1) : fn.group(2)) + " " + json);
        }
        SCRIPTS.clear();
        return out;
    }

    /** Records every script the app runs in the page and gives the page a print adapter. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            super.evaluateJavascript(script, callback);
            SCRIPTS.add(script);
        }

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal signal,
                        LayoutResultCallback callback, android.os.Bundle extras) {
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal,
                        WriteResultCallback callback) {
                }
            };
        }
    }

    /** Android's print service: records the job names. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            PRINTS.add(printJobName);
            return null;
        }
    }
}
