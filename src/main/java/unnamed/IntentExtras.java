/*
 * Reads the scanner intent's result receiver through the typed getParcelableExtra overload.
 */
package unnamed;

import android.content.Intent;

import com.obtavan.personal.retail.BarcodeScannerActivity;

/** Typed reads of the scanner's intent extras (API 33+). */
public final class IntentExtras {
    private IntentExtras() {
    }

    /**
     * That overload exists only from API 33, so callers need that level.
     */
    public static android.os.ResultReceiver getResultReceiver(Intent intent) {
        return intent.getParcelableExtra(BarcodeScannerActivity.EXTRA_RESULT_RECEIVER, android.os.ResultReceiver.class);
    }
}
