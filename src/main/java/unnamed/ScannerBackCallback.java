/*
 * Sends every back press to the scanner activity's finishScanner, whatever kind holds. The enabled
 * flag is passed up to the superclass.
 */
package unnamed;

import com.obtavan.personal.retail.BarcodeScannerActivity;

/** 1: back closes the scanner like its close button. */
public final class ScannerBackCallback extends CallbackRegistry {
    public final BarcodeScannerActivity activity;
    public final int kind;

    public ScannerBackCallback(BarcodeScannerActivity activity, int kind, boolean enabled) {
        super(enabled);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finishScanner();
    }
}
