/*
 * Exercises what the page asks of the app through the chrome client and download listener that
 * MainActivity installs: file picking, downloads, camera and microphone, and fullscreen video.
 * Each test launches the activity and calls those callbacks directly. Runtime permission prompts
 * are answered with answer(), which also idles the main looper so the result handling runs before
 * the next assertion.
 */
package com.obtavan.personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import web.WebSteps;

/** The page's own requests, run through MainActivity (one test a job). */
@RunWith(RobolectricTestRunner.class)
public class PageRequestsTest {
    /**
     * Fixed chooser parameters: open several files, one accept string, no capture, and null for
     * the rest.
     */
    static final class Params extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN_MULTIPLE; }
        /**
         * One string holding two types joined by ", ". The chooser must split and trim it, as the
         * MIME-type assertion below expects.
         */
        @Override public String[] getAcceptTypes() { return new String[]{"image/*, application/pdf"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }

    static void answer(Activity activity, boolean granted) {
        WebSteps.answer(activity, granted);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aFileInputOpensTheChooserAndThePickedFileReachesThePage() {
        ActivityController<MainActivity> controller = WebScreenTest.launch();
        MainActivity activity = controller.get();
        WebView webView = WebSteps.webView(activity);
        AtomicReference<Uri[]> picked = new AtomicReference<>(new Uri[0]);
        // Returning true means the app has taken the callback. It first asks for CAMERA, and the
        // chooser opens even when that is refused.
        assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, picked::set, new Params()));
        assertEquals("android.permission.CAMERA", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answer(activity, false);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent open = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"image/*", "application/pdf"}, open.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        Uri file = Uri.parse("content://com.example.files/doc/1");
        // An OK result whose data is one URI reaches the page as a one-element array.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, picked.get());

        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, picked::set, new Params());
        answer(activity, true);
        chooser = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        // picked started as an empty array, so null here shows a cancel is delivered as null, not
        // as an empty array.
        assertNull(picked.get());
    }

    @Test
    public void aDownloadFromTheAppIsQueuedAndOthersAreBlocked() {
        MainActivity activity = WebScreenTest.launch().get();
        WebView webView = WebSteps.webView(activity);
        // The session cookie is set on the app's host so the download request can be checked for
        // it.
        CookieManager.getInstance().setCookie("https://app.example", "obtavan_session=abc");
        // The disposition name "../re:port?.pdf" must become "re_port_.pdf": the "../" is dropped
        // and ':' and '?' each become '_'.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://app.example/files/report.pdf", "AgentX",
                "attachment; filename=\"../re:port?.pdf\"", "application/pdf", 10);
        ShadowDownloadManager manager = shadowOf(activity.getSystemService(DownloadManager.class));
        ShadowDownloadManager.ShadowRequest request = null;
        // The test scans request ids upward from 0 until it finds the first queued request; the
        // loop only ends once one exists.
        for (long id = 0; request == null; id++) {
            DownloadManager.Request queued = manager.getRequest(id);
            request = queued != null ? shadowOf(queued) : null;
        }
        assertEquals(Uri.parse("https://app.example/files/report.pdf"), request.getUri());
        assertEquals("re_port_.pdf", request.getTitle().toString());
        assertTrue(request.getDestination().toString().contains(Environment.DIRECTORY_DOWNLOADS));
        List<Pair<String, String>> headers = request.getRequestHeaders();
        assertTrue(headers.toString(), headers.contains(Pair.create("User-Agent", "AgentX")));
        assertTrue(headers.toString(), headers.contains(Pair.create("Cookie", "obtavan_session=abc")));
        assertEquals(activity.getString(R.string.download_started), ShadowToast.getTextOfLatestToast());

        // A file from another host is refused with a toast, and the queue stays at one request.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://other.example/x.pdf", "AgentX", null, "application/pdf", 1);
        assertEquals(activity.getString(R.string.download_blocked), ShadowToast.getTextOfLatestToast());
        assertEquals(1, manager.getRequestCount());
        // A type off the allowlist is saved as generic binary.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://app.example/app.apk", "AgentX", null,
                "application/vnd.android.package-archive", 1);
        assertEquals(2, manager.getRequestCount());
        // The apk is the next request after the first, and it is queued with the generic binary
        // type.
        assertEquals("application/octet-stream", shadowOf(manager.getRequest(request.getId() + 1)).getMimeType().toString());
    }

    @Test
    public void cameraAndMicrophoneOnlyForTheAppsPagesAfterTheUserGrantsThem() {
        MainActivity activity = WebScreenTest.launch().get();
        WebView webView = WebSteps.webView(activity);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        WebScreenTest.Asked camera = new WebScreenTest.Asked("https://app.example/", PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        // Camera from the app's page waits with no answer until the runtime prompt is granted,
        // then grants exactly that resource.
        chrome.onPermissionRequest(camera);
        assertNull(camera.answer);
        answer(activity, true);
        assertEquals("granted " + PermissionRequest.RESOURCE_VIDEO_CAPTURE, camera.answer);

        WebScreenTest.Asked microphone = new WebScreenTest.Asked("https://app.example/", PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        // The microphone needs its own runtime permission, so it waits as well. Refusing it denies
        // the page's request.
        chrome.onPermissionRequest(microphone);
        assertNull("the second request waits for the user too", microphone.answer);
        answer(activity, false);
        assertEquals("denied", microphone.answer);

        WebScreenTest.Asked other = new WebScreenTest.Asked("https://other.example/", PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        // Another origin is denied at once, with no prompt.
        chrome.onPermissionRequest(other);
        assertEquals("denied", other.answer);
    }

    @Test
    public void aFullscreenVideoShowsInTheOverlayAndBackLeavesIt() {
        MainActivity activity = WebScreenTest.launch().get();
        WebView webView = WebSteps.webView(activity);
        View video = new View(activity);
        AtomicReference<String> told = new AtomicReference<>();
        // The video view is put into a visible overlay.
        shadowOf(webView).getWebChromeClient().onShowCustomView(video, () -> told.set("hidden"));
        assertTrue(video.isShown());
        assertNotNull(video.getParent());
        // Back while fullscreen only leaves the overlay: the view is detached, the hide callback
        // runs, and the activity is not finishing.
        activity.onBackPressed();
        assertNull(video.getParent());
        assertEquals("hidden", told.get());
        assertEquals(false, activity.isFinishing());
    }
}
