package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import bridge.BridgeSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the bridges run on: the page bridge's checks, the saved-login merge, speech ranking and the login paths. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BridgeSteps.PageScripts.class, BridgeSteps.PrintJobs.class})
public class BridgeRulesTest {
    @Test
    public void theHandlerDropsOriginsPagesAndBodiesItCannotTrust() {
        PageHarness page = new PageHarness(true).page("/retail/products/7");
        NativeBridgeHandler handler = new NativeBridgeHandler(new WebBridge(page.activity, page.web), 0);
        String scan = "{\"type\":\"scan_barcode\"}";
        for (String origin : new String[] {"https://app.example/x", "https://app.example/?q", "https://app.example:8443",
                "http://app.example", "https://user@app.example", "https://app.example.evil"}) {
            handler.handleBridgeMessage(page.web, new BridgeMessage(scan), Uri.parse(origin), true, null);
        }
        page.page("/retailx");
        handler.handleBridgeMessage(page.web, new BridgeMessage(scan), Uri.parse(PageHarness.ORIGIN), true, null);
        assertEquals(List.of(), page.answers());
        assertNull(shadowOf(page.activity).getNextStartedActivityForResult());

        page.page("/retail/products/7");
        StringBuilder big = new StringBuilder("{\"type\":\"scan_barcode\",\"payload\":{\"x\":\"");
        while (big.length() <= 16384) {
            big.append("0123456789");
        }
        handler.handleBridgeMessage(page.web, new BridgeMessage(big.append("\"}}").toString()), Uri.parse(PageHarness.ORIGIN), true, null);
        assertTrue(page.answers().get(0).startsWith("onNativeError {\"code\":\"invalid_message\""));
    }

    @Test
    public void aClosedBridgeAnswersNothing() {
        PageHarness page = new PageHarness(true).page("/retail");
        WebBridge bridge = new WebBridge(page.activity, page.web);
        NativeBridgeHandler handler = new NativeBridgeHandler(bridge, 0);
        bridge.close();
        handler.handleBridgeMessage(page.web, new BridgeMessage("{\"type\":\"fly\"}"), Uri.parse(PageHarness.ORIGIN), true, null);
        bridge.sendError("speech_busy", "x");
        assertEquals(List.of(), page.answers());
    }

    @Test
    public void theOnDeviceRecogniserFallsBackToTheSystemOneAndADenialIsAnswered() {
        BridgeSteps.device(RuntimeEnvironment.getApplication());
        org.robolectric.shadows.ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true);
        PageHarness page = new PageHarness(true).page("/personal");
        page.post(PageBridgeJobsTest.BRIDGE, "{\"type\":\"recognize_speech\"}");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(page.activity).getLastRequestedPermission();
        page.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        PageHarness.idle();
        assertTrue(page.answers().get(0).startsWith("onNativeError {\"code\":\"microphone_permission_denied\""));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        page.post(PageBridgeJobsTest.BRIDGE, "{\"type\":\"recognize_speech\"}");
        android.speech.SpeechRecognizer onDevice = org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        shadowOf(onDevice).triggerOnError(android.speech.SpeechRecognizer.ERROR_SERVER);
        PageHarness.idle();
        android.speech.SpeechRecognizer system = org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertTrue(system != onDevice);
        assertEquals(List.of(), page.answers());
        shadowOf(system).triggerOnResults(PageBridgeJobsTest.heard(null, "\u0686\u0627\u06cc"));
        PageHarness.idle();
        assertTrue(page.answers().get(0).contains("\"provider\":\"android_system\""));
        org.robolectric.shadows.ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(false);
    }

    @Test
    public void theBridgesCloseWithTheScreen() {
        PageHarness page = new PageHarness(true).page("/retail");
        page.controller.pause().stop().destroy();
        page.post(PageBridgeJobsTest.BRIDGE, "{\"type\":\"fly\"}");
        page.web.loadUrl(PageHarness.ORIGIN + "/login");
        page.post("ObtavanCredentialBridge", "{\"type\":\"request_credentials\"}");
        assertEquals(List.of(), page.answers());
    }

    static SavedCredential login(String username) {
        return new SavedCredential(username, username + "-pw");
    }

    @Test
    public void aSavedLoginGoesFirstAndAtMostFiveAreKept() {
        List<SavedCredential> stored = List.of(login("a"), login("b"), login("c"), login("d"), login("e"));
        List<String> names = new ArrayList<>();
        for (SavedCredential c : SaveLoginListener.merge(stored, new SavedCredential("c", "new"))) {
            names.add(c.username + ":" + c.password);
        }
        assertEquals(List.of("c:new", "a:a-pw", "b:b-pw", "d:d-pw", "e:e-pw"), names);
        names.clear();
        for (SavedCredential c : SaveLoginListener.merge(stored, login("f"))) {
            names.add(c.username);
        }
        assertEquals(List.of("f", "a", "b", "c", "d"), names);
    }

    @Test
    public void speechRanksByConfidenceAndKeepsEachTextOnce() {
        PageHarness page = new PageHarness(true).page("/personal");
        WebBridge bridge = new WebBridge(page.activity, page.web);
        bridge.query = UrlRules.toAllowedUrl(page.web.getUrl());
        SpeechRecognitionHelper helper = new SpeechRecognitionHelper(page.activity, new DispatchFunction2(25, bridge), new ErrorCallback(10, bridge));
        helper.maxResults = 2;
        helper.deliverResults(List.of("\u064a\u0643", "\u06cc\u06a9 ", "\u062f\u0648", " ", "\u0633\u0647"), new float[] {Float.NaN, 0.5f, 0.25f, 0.75f}, "");
        String answer = page.answers().get(0);
        assertTrue(answer, answer.startsWith("onVoiceResult {\"version\":2,\"locale\":\"fa-IR\",\"text\":\"\u06cc\u06a9\",\"raw_text\":\"\u06cc\u06a9\",\"confidence\":0.5,"));
        assertTrue(answer, answer.endsWith("\"hypotheses\":[{\"text\":\"\u06cc\u06a9\",\"raw_text\":\"\u06cc\u06a9\",\"confidence\":0.5},"
                + "{\"text\":\"\u062f\u0648\",\"raw_text\":\"\u062f\u0648\",\"confidence\":0.25}]}"));

        bridge.query = UrlRules.toAllowedUrl(page.web.getUrl());
        helper = new SpeechRecognitionHelper(page.activity, new DispatchFunction2(25, bridge), new ErrorCallback(10, bridge));
        helper.deliverResults(List.of(" ", "\u0640"), null, "");
        assertTrue(page.answers().get(0).startsWith("onNativeError {\"code\":\"speech_empty\""));
        assertNull(bridge.query);
    }

    @Test
    public void textIsNormalisedForComparison() {
        assertEquals("کیک 12 تا", TextNormalizer.normalize("  كيك\u00a0 ۱۲\tتـا "));
    }

    @Test
    public void loginPathsAreTheAppsOwnAndPlain() {
        assertEquals("/login", PathUtil.normalize("https://app.example/login/"));
        assertEquals("/", PathUtil.normalize("https://app.example"));
        for (String url : new String[] {"https://app.example/a/../login", "https://app.example/%2e%2e/login", "https://app.example//login",
                "http://app.example/login", "https://app.example:8443/login", "https://other.example/login", "not a url"}) {
            assertNull(url, PathUtil.normalize(url));
        }
        assertTrue(CredentialRules.isValidUsername("abc"));
        assertFalse(CredentialRules.isValidUsername("ab"));
        assertFalse(CredentialRules.isValidUsername("a\nbc"));
        assertFalse(CredentialRules.isValidPassword(""));
        assertTrue(CredentialRules.isValidPassword("p".repeat(300)));
        assertTrue(CredentialRules.isValidPassword("pass\tword"));
        assertFalse(CredentialRules.isValidPassword("pass\u0000word"));
        assertTrue(PrintRules.isTrustedUrl("https://app.example/retail/sales/7"));
        assertFalse(PrintRules.isTrustedUrl("https://app.example/retailx"));
    }
}
