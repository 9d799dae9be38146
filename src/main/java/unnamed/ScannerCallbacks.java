/*
 * Adapts two callbacks to the scanner activity. The permission result is cast to Boolean and
 * forwarded, and each analysis frame is passed to runAnalyzeImage.
 */
package unnamed;

import com.obtavan.personal.retail.BarcodeScannerActivity;

/** The scanner's answer to the camera permission prompt, and its frame analyzer. */
public final class ScannerCallbacks implements ResultCallback, FrameAnalyzer {
    public final BarcodeScannerActivity activity;

    public ScannerCallbacks(BarcodeScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object granted) {
        // A result that is not a Boolean fails this cast with ClassCastException.
        BarcodeScannerActivity.onPermissionResult(activity, (Boolean) granted);
    }

    @Override
    public void analyze(AnalysisFrame frame) {
        BarcodeScannerActivity.runAnalyzeImage(activity, frame);
    }
}
