package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.obtavan.personal.retail.BarcodeScannerActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import bridge.BridgeSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** The page bridge's jobs: window.ObtavanNativeBridge scans, listens and refuses, answering through window.ObtavanApp. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BridgeSteps.PageScripts.class, BridgeSteps.PrintJobs.class})
public class PageBridgeJobsTest {
    static final String BRIDGE = "ObtavanNativeBridge";

    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        BridgeSteps.device(app);
    }

    static void scanned(ResultReceiver receiver, String value, String format) {
        Bundle data = new Bundle();
        data.putString(BarcodeScannerActivity.EXTRA_VALUE, value);
        data.putString(BarcodeScannerActivity.EXTRA_FORMAT, format);
        receiver.send(BarcodeScannerActivity.RESULT_BARCODE, data);
    }

    @Test
    public void scanSendsEachCodeThenClosed() {
        PageHarness page = new PageHarness(true).page("/retail/products/create");
        assertTrue(page.post(BRIDGE, "{\"type\":\"scan_barcode\",\"payload\":{\"continuous\":true}}"));
        Intent scanner = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        assertEquals(BarcodeScannerActivity.class.getName(), scanner.getComponent().getClassName());
        assertTrue(scanner.getBooleanExtra(BarcodeScannerActivity.EXTRA_CONTINUOUS, false));
        ResultReceiver receiver = scanner.getParcelableExtra(BarcodeScannerActivity.EXTRA_RESULT_RECEIVER);
        scanned(receiver, "5901234123457", "EAN_13");
        scanned(receiver, "A-17", "CODE_128");
        page.post(BRIDGE, "{\"type\":\"scan_barcode\"}");
        assertEquals("onNativeError {\"code\":\"scanner_busy\",\"message\":\"اسکنر هم\u200cاکنون باز است.\"}", page.answers().get(0));

        shadowOf(page.activity).receiveResult(scanner, -1, new Intent());
        PageHarness.idle();
        assertEquals(List.of(
                "onBarcodeScanned {\"value\":\"5901234123457\",\"format\":\"EAN_13\"}",
                "onBarcodeScanned {\"value\":\"A-17\",\"format\":\"CODE_128\"}",
                "onBarcodeScannerClosed {\"reason\":\"completed\",\"count\":2}"), page.answers());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);
        page.post(BRIDGE, "{\"type\":\"scan_barcode\"}");
        assertTrue(page.answers().get(0).startsWith("onNativeError {\"code\":\"camera_unavailable\""));

        // A scanner that cannot be started.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        PageHarness fresh = new PageHarness(true).page("/retail/inventory/count");
        ResultRegistry registry = fresh.activity.getActivityResultRegistry();
        for (String key : new ArrayList<>(registry.keyToCode.keySet())) {
            if (key.startsWith("obtavan.retail.scanner.result.")) {
                registry.unregister(key);
            }
        }
        fresh.post(BRIDGE, "{\"type\":\"scan_barcode\"}");
        assertTrue(fresh.answers().get(0).startsWith("onNativeError {\"code\":\"camera_start_failed\""));
    }

    static Bundle heard(float[] confidences, String... texts) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(texts)));
        if (confidences != null) {
            results.putFloatArray(SpeechRecognizer.CONFIDENCE_SCORES, confidences);
        }
        return results;
    }

    @Test
    public void voiceAnswersAfterTheMicrophonePermission() {
        PageHarness page = new PageHarness(true).page("/personal/transactions");
        page.post(BRIDGE, "{\"type\":\"recognize_speech\",\"payload\":{\"prompt\":\"  مبلغ را بگویید \",\"max_results\":3,\"biasing_strings\":[\"قهوه\",\" \",\"نان\"]}}");
        ShadowActivity.PermissionsRequest asked = shadowOf(page.activity).getLastRequestedPermission();
        assertEquals("android.permission.RECORD_AUDIO", asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        page.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        PageHarness.idle();

        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        Intent listening = shadowOf(recognizer).getLastRecognizerIntent();
        assertEquals("مبلغ را بگویید", listening.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
        assertEquals(3, listening.getIntExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 0));
        assertEquals(List.of("قهوه", "نان"), listening.getStringArrayListExtra(RecognizerIntent.EXTRA_BIASING_STRINGS));
        shadowOf(recognizer).triggerOnResults(heard(new float[] {0.5f, 0.75f, 0.25f}, "دو قهوه", "دو  قهوه", "دو نان"));
        PageHarness.idle();
        assertEquals(List.of("onVoiceResult {\"version\":2,\"locale\":\"fa-IR\",\"text\":\"دو قهوه\",\"raw_text\":\"دو  قهوه\","
                + "\"confidence\":0.75,\"provider\":\"android_system\",\"partial_text\":null,\"hypotheses\":["
                + "{\"text\":\"دو قهوه\",\"raw_text\":\"دو  قهوه\",\"confidence\":0.75},{\"text\":\"دو نان\",\"raw_text\":\"دو نان\",\"confidence\":0.25}]}"),
                page.answers());

        // An error of the recogniser reaches the page with its code, and speech is free again.
        page.post(BRIDGE, "{\"type\":\"recognize_speech\"}");
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        PageHarness.idle();
        assertTrue(page.answers().get(0).startsWith("onNativeError {\"code\":\"speech_no_match\""));

        // A stop returns what was heard so far.
        page.post(BRIDGE, "{\"type\":\"recognize_speech\"}");
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnPartialResults(heard(null, "سه نان"));
        page.post(BRIDGE, "{\"type\":\"stop_speech\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        List<String> answers = page.answers();
        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).startsWith("onVoiceResult {\"version\":2,\"locale\":\"fa-IR\",\"text\":\"سه نان\""));
        assertTrue(answers.get(0).contains("\"partial_text\":\"سه نان\""));
    }

    @Test
    public void refusalsAnswerOnlyTheRetryableOnes() {
        PageHarness noSession = new PageHarness(false).page("/retail");
        noSession.post(BRIDGE, "{\"type\":\"scan_barcode\"}");
        assertTrue(noSession.answers().get(0).startsWith("onNativeError {\"code\":\"session_required\""));

        PageHarness page = new PageHarness(true).page("/retail/products/create");
        String[][] cases = {
            {"{\"type\":\"fly\"}", "unsupported_command"},
            {"{\"type\":\"recognize_speech\"}", "command_not_allowed"},
            {"{not json", "invalid_message"},
            {"{\"payload\":{}}", "invalid_message"},
        };
        for (String[] c : cases) {
            page.post(BRIDGE, c[0]);
            List<String> answers = page.answers();
            assertEquals(c[0], 1, answers.size());
            assertTrue(c[0], answers.get(0).startsWith("onNativeError {\"code\":\"" + c[1] + "\""));
        }

        String scan = "{\"type\":\"scan_barcode\"}";
        assertTrue(page.post(BRIDGE, scan, PageHarness.ORIGIN, false));
        assertFalse(page.post(BRIDGE, scan, "https://evil.example", true));
        page.page("/mobile/start").post(BRIDGE, scan);
        assertEquals(List.of(), page.answers());
        assertEquals(null, shadowOf(page.activity).getNextStartedActivityForResult());
    }
}
