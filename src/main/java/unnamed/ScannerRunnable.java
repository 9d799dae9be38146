package unnamed;

import com.obtavan.personal.retail.BarcodeScannerActivity;

/** The scanner's posted steps: 0 finish after a single result, 1 put the counter text back, 2 finish after done or close. */
public final class ScannerRunnable implements Runnable {
    public final BarcodeScannerActivity activity;
    public final int kind;

    public ScannerRunnable(BarcodeScannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                BarcodeScannerActivity.finishDelayed(activity);
                break;
            case 1:
                BarcodeScannerActivity.refreshCounterText(activity);
                break;
            default:
                BarcodeScannerActivity.finishActivity(activity);
                break;
        }
    }
}
