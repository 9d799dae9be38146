package unnamed;

import android.content.Intent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the page once the scanner has closed: each code read as onBarcodeScanned, then the scanner's
 * error if it failed, then onBarcodeScannerClosed. Everything goes through the scan permission check
 * against the page URL the scan was asked from, so a page that has since changed gets nothing.
 */
public final class ScanCompletionTask implements Runnable {
    public final ActivityResultData result;
    public final String errorCode;
    public final WebBridge bridge;
    public final String errorMessage;
    public final String senderUrl;
    public final List<String> scanned;

    public ScanCompletionTask(ActivityResultData result, String errorCode, WebBridge bridge, String errorMessage,
            String senderUrl, List<String> scanned, int kind) {
        this.result = result;
        this.errorCode = errorCode;
        this.bridge = bridge;
        this.errorMessage = errorMessage;
        this.senderUrl = senderUrl;
        this.scanned = scanned;
    }

    @Override
    public void run() {
        if (ObjectUtils.equal(bridge.lastScript, senderUrl)) {
            bridge.lastScript = null;
        }
        int count = scanned.size();
        for (String payload : scanned) {
            if (bridge.isPermitted(NativeCommand.ScanBarcode, senderUrl)) {
                bridge.dispatchEvent(EventType.BarcodeScanned, payload);
            }
        }
        // A single read whose receiver message was lost still arrives with the activity result.
        Intent data = result.intent;
        String value = data != null ? data.getStringExtra("obtavan.scanner.value") : null;
        String format = data != null ? data.getStringExtra("obtavan.scanner.format") : null;
        if (count == 0 && result.resultCode == -1 && value != null && format != null) {
            count = 1;
            if (bridge.isPermitted(NativeCommand.ScanBarcode, senderUrl)) {
                bridge.dispatchEvent(EventType.BarcodeScanned, UiPoster.payload(value, format));
            }
        }
        if (errorCode != null) {
            bridge.sendErrorIfPermitted(errorCode, errorMessage != null ? errorMessage : "", NativeCommand.ScanBarcode, senderUrl);
        }
        if (bridge.isPermitted(NativeCommand.ScanBarcode, senderUrl)) {
            String reason = errorCode != null ? "error" : count > 0 ? "completed" : "cancelled";
            try {
                bridge.dispatchEvent(EventType.BarcodeScannerClosed,
                        new JSONObject().put("reason", reason).put("count", count).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
