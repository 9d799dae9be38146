/*
 * Robolectric tests that drive MainActivity through its main screen jobs: the notification prompt,
 * the WebView start page and restored history, load errors with automatic retries, the offline
 * notice, the back key, renderer loss, and lifecycle cleanup. Each test starts the activity with
 * launch, which prepares the device through WebSteps and drains the main looper. Page and network
 * events are raised with step, and the system's answer to a permission dialog is given with
 * systemAnswers. Results are read from visible views, from the WebView's shadow, and from the push
 * provider's preferences.
 */
package com.obtavan.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import web.WebSteps;

/** MainActivity shows the web screen (one test a job). */
@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    static final String START = "https://app.example/mobile/start";

    /**
     * Starts a fresh activity controller for the given intent. A non-null bundle goes to setup as
     * saved state, so the activity is recreated as if after a configuration change. The main
     * looper is idled afterwards so that work posted during create and resume has already run
     * before the test asserts.
     */
    static ActivityController<MainActivity> launch(Intent intent, Bundle saved) {
        WebSteps.plainDevice(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        if (saved == null) controller.setup(); else controller.setup(saved);
        ShadowLooper.idleMainLooper();
        return controller;
    }

    static ActivityController<MainActivity> launch() {
        return launch(new Intent(), null);
    }

    /**
     * Returns the view only when it exists and is shown on screen, otherwise null, so assertNull
     * covers both a hidden view and a missing one.
     */
    static View shown(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    /** A page's request for device resources, as WebView hands it over; it remembers its answer. */
    static final class Asked extends PermissionRequest {
        /**
         * Fields are read back through the PermissionRequest getters. answer stays null until the
         * activity grants or denies the request, so a test can tell that the request was answered
         * and how.
         */
        final Uri origin;
        final String[] resources;
        String answer;

        Asked(String origin, String... resources) {
            this.origin = Uri.parse(origin);
            this.resources = resources;
        }

        @Override public Uri getOrigin() { return origin; }
        @Override public String[] getResources() { return resources; }
        /**
         * Records the granted resources joined by commas, for example "granted " followed by the
         * video capture resource, so a test can compare the answer with a single string.
         */
        @Override public void grant(String[] granted) { answer = "granted " + String.join(",", granted); }
        @Override public void deny() { answer = "denied"; }
    }

    /**
     * Runs one WebSteps option against the activity, then idles the main looper so the screen has
     * reacted before the next assertion.
     */
    static void step(ActivityController<MainActivity> controller, String option, String value) {
        WebSteps.run(controller, option, value);
        ShadowLooper.idleMainLooper();
    }

    /** The system's answer to the app's last permission request, given while the activity is paused by its dialog. */
    static void systemAnswers(ActivityController<MainActivity> controller, boolean granted) {
        // The pause before the answer and the resume after it follow a real permission dialog,
        // which covers the activity; any work the activity does on resume after the answer is
        // therefore exercised too.
        controller.pause();
        WebSteps.answer(controller.get(), granted);
        controller.resume();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void thePromptAsksForTheNotificationPermissionAndPushRegisters() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        // On a fresh launch without the notification permission, the prompt is visible.
        assertNotNull(shown(activity, R.id.notification_prompt));
        shown(activity, R.id.notification_prompt_allow).performClick();
        // Clicking allow must make the system request exactly this permission first.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        systemAnswers(controller, true);
        assertNull(shown(activity, R.id.notification_prompt));
        // A granted answer hides the prompt and stores consent as true in the push provider's
        // preferences.
        assertTrue(((ObtavanApplication) activity.getApplication()).pushProvider.prefs.getBoolean("consent", false));
    }

    @Test
    public void aDeniedPermissionIsNotAskedForAgain() {
        ActivityController<MainActivity> controller = launch();
        shown(controller.get(), R.id.notification_prompt_allow).performClick();
        // After a denial the prompt hides, and the second launch below shows that it stays hidden,
        // because the denial outlives the activity instance.
        systemAnswers(controller, false);
        assertNull(shown(controller.get(), R.id.notification_prompt));
        assertNull(shown(launch().get(), R.id.notification_prompt));
        // A denial does not record consent.
        assertFalse(((ObtavanApplication) controller.get().getApplication()).pushProvider.prefs.getBoolean("consent", false));
    }

    @Test
    public void launchShowsTheWebViewOnTheStartUrl() {
        MainActivity activity = launch().get();
        WebView webView = WebSteps.webView(activity);
        assertNotNull(webView);
        assertTrue(webView.isShown());
        // A plain launch with no data or saved state loads the start URL, and the load progress
        // view is visible meanwhile.
        assertEquals(START, shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shown(activity, R.id.load_progress));
    }

    @Test
    public void recreateRestoresHistoryOnlyOnAPlainLaunch() {
        ActivityController<MainActivity> first = launch();
        WebView old = WebSteps.webView(first.get());
        // Two history entries are pushed so that the restored page can be told apart from the
        // start URL; the saved state must carry them under web_state.
        shadowOf(old).pushEntryToHistory(START);
        shadowOf(old).pushEntryToHistory("https://app.example/mobile/orders");
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        assertNotNull(saved.getBundle("web_state"));

        WebView restored = WebSteps.webView(launch(new Intent(), saved).get());
        // With a plain intent, the last history entry comes back both as the current URL and as
        // the last load.
        assertEquals("https://app.example/mobile/orders", restored.getUrl());
        assertEquals("https://app.example/mobile/orders", shadowOf(restored).getLastLoadedUrl());

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/mobile/links"));
        // A view intent with a link wins over the same saved state, and the link is loaded
        // instead.
        assertEquals("https://app.example/mobile/links", shadowOf(WebSteps.webView(launch(link, saved).get())).getLastLoadedUrl());

        // A notification-open intent with actor extras but no data also ignores the saved history,
        // and the start URL is loaded.
        Intent notification = new Intent("com.obtavan.personal.NOTIFICATION_OPEN")
                .putExtra("com.obtavan.personal.extra.NOTIFICATION_ACTOR_TYPE", "user")
                .putExtra("com.obtavan.personal.extra.NOTIFICATION_ACTOR_ID", 7L);
        assertEquals(START, shadowOf(WebSteps.webView(launch(notification, saved).get())).getLastLoadedUrl());
    }

    @Test
    public void aFailedLoadShowsTheErrorRetriesThreeTimesAndTheControlReloads() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        WebView webView = WebSteps.webView(activity);
        // -2 is WebViewClient.ERROR_HOST_LOOKUP, and the error view shows the DNS message for it.
        step(controller, "--page-error", "-2");
        assertNotNull(shown(activity, R.id.load_error));
        assertEquals(activity.getString(R.string.load_error_dns), ((TextView) activity.findViewById(R.id.load_error_message)).getText().toString());
        // Each round waits five seconds of looper time and then fails the load again. The reload
        // count goes 1, 2, 3, 3, so automatic retries stop after three and the error view stays
        // up.
        for (int attempt = 1; attempt <= 4; attempt++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(Math.min(attempt, 3), shadowOf(webView).getReloadInvocations());
            step(controller, "--page-error", "-2");
        }
        assertNotNull(shown(activity, R.id.load_error));
        // A manual retry still reloads, bringing the count to 4, and only a successful page load
        // clears the error.
        activity.findViewById(R.id.retry_button).performClick();
        assertEquals(4, shadowOf(webView).getReloadInvocations());
        step(controller, "--page-load", "current");
        assertNull(shown(activity, R.id.load_error));
    }

    @Test
    public void offlineShowsUntilTheNetworkReturns() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        assertNull(shown(activity, R.id.offline_state));
        // The offline view follows the network state both ways, with no page reload needed.
        step(controller, "--network", "offline");
        assertNotNull(shown(activity, R.id.offline_state));
        step(controller, "--network", "online");
        assertNull(shown(activity, R.id.offline_state));
    }

    @Test
    public void backLeavesFullscreenThenGoesBackThenFinishes() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        WebView webView = WebSteps.webView(activity);
        step(controller, "--history", "https://app.example/mobile/orders");
        step(controller, "--fullscreen", "on");
        // With the page in fullscreen, the first back press only leaves fullscreen: there is no
        // goBack call and the activity does not finish.
        activity.onBackPressed();
        assertEquals(0, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // The second back press goes back in the WebView history.
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        shadowOf(webView).setCanGoBack(false);
        // Once the WebView cannot go back, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLostRendererGetsANewWebViewOnTheCurrentPage() throws Exception {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        WebView old = WebSteps.webView(activity);
        // A page is loaded and completed before the crash so that the new WebView can be checked
        // to reopen that page rather than the start URL.
        old.loadUrl("https://app.example/mobile/orders");
        step(controller, "--page-load", "current");
        step(controller, "--renderer-gone", "now");
        WebView fresh = WebSteps.webView(activity);
        assertNotSame(old, fresh);
        // The old view is destroyed, and the new one reloads the page the old one was showing.
        assertTrue(shadowOf(old).wasDestroyCalled());
        assertEquals("https://app.example/mobile/orders", shadowOf(fresh).getLastLoadedUrl());
        // Reflection checks that the activity's private webView field now holds the new view, so
        // later lifecycle and back calls reach it and not the destroyed one.
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("webView");
        field.setAccessible(true);
        assertSame(fresh, field.get(activity));
    }

    @Test
    public void resumePauseAndDestroyDoTheirWork() throws Exception {
        // With the permission already granted, launching records consent without showing the
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        WebView webView = WebSteps.webView(activity);
        assertTrue(activity.getSharedPreferences("obtavan_push", 0).getBoolean("consent", false));
        controller.pause();
        // Pausing and resuming the activity forwards onPause and onResume to the WebView.
        assertTrue(shadowOf(webView).wasOnPauseCalled());
        controller.resume();
        assertTrue(shadowOf(webView).wasOnResumeCalled());

        // The reference starts as an empty array, not null, so a null afterwards proves that the
        // activity answered the pending file chooser with null.
        AtomicReference<Uri[]> chosen = new AtomicReference<>(new Uri[0]);
        ValueCallback<Uri[]> callback = chosen::set;
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, null);
        Asked request = new Asked("https://app.example/", PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        shadowOf(webView).getWebChromeClient().onPermissionRequest(request);
        // Destroying the activity with a file chooser and a camera permission request still open
        // cancels the chooser, denies the request, and destroys the WebView.
        controller.stop().destroy();
        assertNull(chosen.get());
        assertEquals("denied", request.answer);
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
