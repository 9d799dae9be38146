package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.obtavan.personal.retail.BarcodeScannerActivity;

/** 4: the camera provider is ready; 5: deliver a confirmed barcode. */
public final class PairRunnable implements Runnable {
    public final int kind;
    public final BarcodeScannerActivity activity;
    public final Object value;

    public PairRunnable(int kind, BarcodeScannerActivity activity, Object value) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                BarcodeScannerActivity.onCameraProviderReady(activity, (ListenableFuture) value);
                break;
            default:
                BarcodeScannerActivity.deliverConfirmedCandidate(activity, (BarcodeCandidate) value);
                break;
        }
    }
}
