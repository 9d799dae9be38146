/*
 * Routes a control-bar press to a static handler on the scanner activity, chosen by kind, and
 * returns that handler's result.
 */
package unnamed;

import com.obtavan.personal.retail.BarcodeScannerActivity;

/** The scanner's control-bar actions: 0 close, 1 torch. */
public final class ScannerAction implements NoArgFunction {
    public final BarcodeScannerActivity activity;
    public final int kind;

    public ScannerAction(BarcodeScannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return BarcodeScannerActivity.onCancelRequested(activity);
            // Every kind other than 0 toggles the torch.
            default:
                return BarcodeScannerActivity.invokeToggleTorch(activity);
        }
    }
}
