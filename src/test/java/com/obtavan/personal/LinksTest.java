/*
 * Checks where incoming intents and followed links lead. loaded() launches a new MainActivity with
 * an intent and returns the URL its WebView loaded. pay() hands a payment-result URI straight to
 * PaymentResultUriParser with a new UrlPolicy. follow() asks the installed WebViewClient whether
 * to override a load: true means the app took the link, whether it opened it elsewhere or blocked
 * it, and false lets the WebView load it. A link that fails the rules falls back to START.
 */
package com.obtavan.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.PaymentResultUriParser;
import unnamed.UrlPolicy;
import web.WebSteps;

/** App links, deep links, the payment result and links that leave the app (one test a job, then rules). */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    static final String START = WebScreenTest.START;

    static String loaded(Intent intent) {
        return shadowOf(WebSteps.webView(WebScreenTest.launch(intent, null).get())).getLastLoadedUrl();
    }

    static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    static String pay(String query) {
        return new PaymentResultUriParser(new UrlPolicy()).resolveStartUrl(view("exampleapp://payment/result" + query));
    }

    @Test
    public void coldStartOpensTheLinkedPageOrTheStartPage() {
        assertEquals("https://app.example/mobile/orders/7", loaded(view("https://app.example/mobile/orders/7")));
        // %2e%2e is an encoded "..", so a path that climbs out of /mobile is rejected, as is the
        // same path on another host.
        assertEquals(START, loaded(view("https://app.example/mobile/%2e%2e/admin")));
        assertEquals(START, loaded(view("https://other.example/mobile/orders/7")));
    }

    @Test
    public void aLinkWhileRunningLoadsInTheRunningWebView() {
        ActivityController<MainActivity> controller = WebScreenTest.launch();
        WebView webView = WebSteps.webView(controller.get());
        // The link is delivered as a new intent to the running activity; the WebView instance must
        // stay the same and load it.
        WebScreenTest.step(controller, "--new-intent", "https://app.example/mobile/news/3");
        assertEquals(webView, WebSteps.webView(controller.get()));
        assertEquals("https://app.example/mobile/news/3", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void thePaymentResultOpensItsBillingPage() {
        // The url query value is percent-decoded and loaded as the billing page.
        assertEquals("https://app.example/billing/result?id=5",
                loaded(view("exampleapp://payment/result?url=https%3A%2F%2Fapp.example%2Fbilling%2Fresult%3Fid%3D5")));
    }

    @Test
    public void linksToOtherSitesAndAppsLeaveTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller = WebScreenTest.launch();
        WebView webView = WebSteps.webView(controller.get());

        // Another https site leaves the app in an activity whose intent carries the custom tabs
        // session extra.
        assertTrue(follow(webView, "https://help.example.org/faq"));
        Intent tab = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("https://help.example.org/faq"), tab.getData());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

        // For an intent: link, the activity started receives the decoded browser_fallback_url.
        assertTrue(follow(webView, "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;"
                + "S.browser_fallback_url=https%3A%2F%2Fhelp.example.org%2Fscanner;end"));
        assertEquals(Uri.parse("https://help.example.org/scanner"), shadowOf(app).getNextStartedActivity().getData());

        // tel, mailto and sms links go to the system with their URI unchanged.
        for (String handedOff : new String[]{"tel:+982100000000", "mailto:help@app.example", "sms:+98912"}) {
            assertTrue(follow(webView, handedOff));
            assertEquals(Uri.parse(handedOff), shadowOf(app).getNextStartedActivity().getData());
        }

        // A traversal path on the app's own host is overridden but starts no activity, so it is
        // blocked. A plain app page returns false and loads in place.
        assertTrue(follow(webView, "https://app.example/mobile/%2e%2e/admin"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(follow(webView, "https://app.example/mobile/orders"));
    }

    static boolean follow(WebView webView, String url) {
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, WebSteps.request(url, true));
    }

    @Test
    public void paymentResultParsingRules() {
        String billing = "https%3A%2F%2Fapp.example%2Fbilling%2Fresult";
        // Accepted: extra parameters and a bare key are ignored, and letter case in the path does
        // not matter ("BILLING/Result/ok" passes). A sub-path below billing/result is allowed.
        assertEquals("https://app.example/billing/result", pay("?url=" + billing));
        assertEquals("https://app.example/BILLING/Result/ok", pay("?a=1&url=https%3A%2F%2Fapp.example%2FBILLING%2FResult%2Fok&b"));
        // Rejected: no query, a repeated url, "results" (not the billing/result segment), another
        // host, a climb with "..", a port on the payment URI, and a null intent.
        assertEquals(START, pay(""));
        assertEquals(START, pay("?url=" + billing + "&url=" + billing));
        assertEquals(START, pay("?url=https%3A%2F%2Fapp.example%2Fbilling%2Fresults"));
        assertEquals(START, pay("?url=https%3A%2F%2Fother.example%2Fbilling%2Fresult"));
        assertEquals(START, pay("?url=https%3A%2F%2Fapp.example%2Fbilling%2Fresult%2F..%2F..%2Fadmin"));
        assertEquals(START, new PaymentResultUriParser(new UrlPolicy()).resolveStartUrl(view("exampleapp://payment:99/result?url=" + billing)));
        assertEquals(START, new PaymentResultUriParser(new UrlPolicy()).resolveStartUrl(null));
        // A plain https app link passed to the parser comes back unchanged rather than as START.
        assertEquals("https://app.example/mobile/x", new PaymentResultUriParser(new UrlPolicy()).resolveStartUrl(view("https://app.example/mobile/x")));
    }
}
