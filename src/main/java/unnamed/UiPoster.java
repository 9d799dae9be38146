package unnamed;

import android.os.Bundle;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The receiver the scanner is started with. Each code it reads (result 7101) is queued on the bridge as
 * the onBarcodeScanned payload; the queue goes to the page when the scanner closes.
 */
public final class UiPoster extends android.os.ResultReceiver {
    public static final int RESULT_BARCODE = 7101;

    public final WebBridge bridge;

    public UiPoster(WebBridge bridge, Handler handler) {
        super(handler);
        this.bridge = bridge;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (resultCode != RESULT_BARCODE || resultData == null || bridge.closed || !bridge.busy) {
            return;
        }
        String value = resultData.getString("obtavan.scanner.value");
        String format = resultData.getString("obtavan.scanner.format");
        if (value == null || format == null) {
            return;
        }
        ((java.util.ArrayList<String>) bridge.messageQueue.value).add(payload(value, format));
    }

    public static String payload(String value, String format) {
        try {
            return new JSONObject().put("value", value).put("format", format).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
