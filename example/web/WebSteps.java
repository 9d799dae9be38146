// The host's part for the web screen's jobs (and the page's own requests: file input, download, camera/microphone):
// what the WebView, the network and the system would do, on the screen the launcher started (Robolectric's WebView
// loads nothing by itself).
package web;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.Map;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public final class WebSteps {
    private WebSteps() {
    }

    /** The WebView the screen shows, or null. */
    public static WebView webView(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** After a step: what the WebView shows and what it was asked to do so far (nothing without one). */
    public static void report(Activity activity) {
        WebView view = webView(activity);
        if (view != null) {
            System.out.println("  WebView@" + Integer.toHexString(System.identityHashCode(view)) + " url=" + view.getUrl()
                    + " reloads=" + Shadows.shadowOf(view).getReloadInvocations() + " back=" + Shadows.shadowOf(view).getGoBackInvocations()
                    + (activity.isFinishing() ? " (activity finishing)" : ""));
        }
    }

    /** A main-frame request as WebView hands it to its client. */
    public static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    public static WebResourceError error(int code) {
        return new WebResourceError() {
            @Override public int getErrorCode() { return code; }
            @Override public CharSequence getDescription() { return "net error " + code; }
        };
    }

    /** The page the WebView was last asked for loads: started, progress to 100, finished. */
    public static void pageLoads(WebView view) {
        String url = Shadows.shadowOf(view).getLastLoadedUrl();
        WebViewClient client = Shadows.shadowOf(view).getWebViewClient();
        client.onPageStarted(view, url, null);
        Shadows.shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        client.onPageFinished(view, url);
    }

    /**
     * A plain phone, set up before the start: its default network offers internet (Robolectric's has no
     * capabilities), and a browser, a dialer, a mail and a messages app take the links they handle.
     */
    public static void plainDevice(Context context) {
        appServer();
        capabilities(context.getSystemService(ConnectivityManager.class), true);
        handler(context, "com.example.browser", "https", "http");
        handler(context, "com.example.dialer", "tel");
        handler(context, "com.example.mail", "mailto");
        handler(context, "com.example.messages", "sms");
    }

    private static appserver.AppServer server;

    /**
     * Points the app's server setting at the stand-in server (one per class loader) unless it points elsewhere
     * already, and returns that server (null when the setting is another one's).
     */
    public static appserver.AppServer appServer() {
        if (System.getProperty("obtavan.base_url") != null) {
            return server != null && server.baseUrl().equals(System.getProperty("obtavan.base_url")) ? server : null;
        }
        try {
            if (server == null) server = appserver.AppServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("obtavan.base_url", server.baseUrl());
        return server;
    }

    /** The app's calls run on its own threads: runs the main looper until the server has had no request for 300 ms. */
    public static void settle() {
        appserver.AppServer server = appServer();
        int seen = -1;
        for (int i = 0, quiet = 0; i < 300 && quiet < 6; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            int now = server == null ? 0 : server.requests.size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
        ShadowLooper.idleMainLooper();
    }

    private static void handler(Context context, String app, String... schemes) {
        ComponentName component = new ComponentName(app, app + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        Shadows.shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        Shadows.shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private static NetworkCapabilities capabilities(ConnectivityManager manager, boolean online) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        return capabilities;
    }

    /** The network goes (offline) or comes back (online); the registered callbacks hear it. */
    public static void network(Activity activity, boolean online) {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = capabilities(manager, online);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(manager).getNetworkCallbacks()) {
            if (online) callback.onCapabilitiesChanged(network, capabilities);
            else callback.onLost(network);
        }
    }

    /** A file input's parameters as WebView hands them to onShowFileChooser (one file). */
    static final class FileInput extends WebChromeClient.FileChooserParams {
        final String[] accept;

        FileInput(String[] accept) {
            this.accept = accept;
        }

        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return accept; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }

    /**
     * The system's answer to the permission request on screen (false when none was made): a grant is kept, and the
     * answer reaches the activity as the system hands it over, which ends that request so the next one is asked.
     */
    public static boolean answer(Activity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        if (request == null) return false;
        if (granted) Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, granted ? 0 : -1);
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, data));
        return true;
    }

    /** Runs one web step on the screen and returns the activity showing afterwards. */
    public static Activity run(ActivityController<? extends Activity> controller, String option, String value) {
        Activity activity = controller.get();
        WebView view = webView(activity);
        switch (option) {
            case "--page-load":
                pageLoads(view);
                break;
            case "--page-error": {
                String url = Shadows.shadowOf(view).getLastLoadedUrl();
                Shadows.shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
                Shadows.shadowOf(view).getWebViewClient().onReceivedError(view, request(url, true), error(Integer.parseInt(value)));
                break;
            }
            case "--network":
                network(activity, value.equals("online"));
                break;
            case "--history":
                Shadows.shadowOf(view).pushEntryToHistory(value);
                view.loadUrl(value);
                Shadows.shadowOf(view).setCanGoBack(true);
                break;
            case "--fullscreen":
                Shadows.shadowOf(view).getWebChromeClient().onShowCustomView(new View(activity),
                        () -> System.out.println("  the page was told fullscreen ended"));
                break;
            case "--renderer-gone":
                Shadows.shadowOf(view).getWebViewClient().onRenderProcessGone(view, new RenderProcessGoneDetail() {
                    @Override public boolean didCrash() { return true; }
                    @Override public int rendererPriorityAtExit() { return 0; }
                });
                break;
            case "--link": {
                boolean handled = Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request(value, true));
                System.out.println("  " + value + (handled ? " is not loaded in the WebView" : " loads in the WebView"));
                Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
                for (; started != null; started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity()) {
                    System.out.println("  started " + started + (started.hasExtra("android.support.customtabs.extra.SESSION") ? " (Custom Tab)" : ""));
                }
                break;
            }
            case "--new-intent":
                controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(value)));
                break;
            case "--recreate":
                controller.recreate();
                break;
            case "--file-input":
                // The page's <input type=file accept=VALUE>; the callback prints what the page receives.
                Shadows.shadowOf(view).getWebChromeClient().onShowFileChooser(view,
                        uris -> System.out.println("  the page's file input received " + java.util.Arrays.toString(uris)), new FileInput(value.split(",")));
                break;
            case "--picked": {
                // The chooser the app opened answers: a picked URI, or none (cancelled).
                ShadowActivity.IntentForResult chooser = Shadows.shadowOf(activity).getNextStartedActivityForResult();
                if (chooser == null || !Intent.ACTION_CHOOSER.equals(chooser.intent.getAction())) {
                    System.out.println("  no chooser is open");
                } else if (value.equals("none")) {
                    Shadows.shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
                } else {
                    Shadows.shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(value)));
                }
                break;
            }
            case "--download": {
                // The page starts a download (URL|MIME|DISPOSITION, empty parts null) and WebView hands it to the listener.
                String[] parts = (value + "||").split("\\|", -1);
                DownloadManager downloads = activity.getSystemService(DownloadManager.class);
                int queued = Shadows.shadowOf(downloads).getRequestCount();
                Shadows.shadowOf(view).getDownloadListener().onDownloadStart(parts[0], view.getSettings().getUserAgentString(),
                        parts[2].isEmpty() ? null : parts[2], parts[1].isEmpty() ? null : parts[1], -1);
                if (Shadows.shadowOf(downloads).getRequestCount() == queued) {
                    System.out.println("  no download was queued");
                    break;
                }
                // Robolectric's DownloadManager numbers its requests from 0.
                ShadowDownloadManager.ShadowRequest request = Shadows.shadowOf(Shadows.shadowOf(downloads).getRequest(queued));
                System.out.println("  download queued: " + request.getUri() + " title=\"" + request.getTitle() + "\" to " + request.getDestination()
                        + " headers=" + request.getRequestHeaders());
                break;
            }
            case "--page-asks": {
                // The page asks for camera and/or microphone (camera|microphone|camera+microphone[@ORIGIN]); the answer prints.
                String origin = value.contains("@") ? value.substring(value.indexOf('@') + 1) : "https://app.example/";
                String[] asked = value.replaceAll("@.*", "").replace("camera", PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                        .replace("microphone", PermissionRequest.RESOURCE_AUDIO_CAPTURE).split("\\+");
                Shadows.shadowOf(view).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
                    @Override public Uri getOrigin() { return Uri.parse(origin); }
                    @Override public String[] getResources() { return asked; }
                    @Override public void grant(String[] resources) { System.out.println("  the page " + origin + " was granted " + String.join(",", resources)); }
                    @Override public void deny() { System.out.println("  the page " + origin + " was denied"); }
                });
                break;
            }
            case "--lifecycle":
                if (value.equals("pause")) controller.pause();
                else if (value.equals("resume")) controller.resume();
                else controller.pause().stop().destroy();
                break;
            default:
                throw new IllegalArgumentException("unknown option " + option);
        }
        return controller.get();
    }
}
