package unnamed;

import com.obtavan.personal.retail.BarcodeScannerActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** 1: the barcodes found in one frame go to the activity, which selects, debounces and closes the frame. */
public final class CandidateCallback implements ScanCallback {
    public final BarcodeScannerActivity activity;
    public final FrameProxy frame;
    public final AtomicBoolean closeOnce;
    public final int kind;

    public CandidateCallback(BarcodeScannerActivity activity, FrameProxy frame, AtomicBoolean closeOnce, int kind) {
        this.activity = activity;
        this.frame = frame;
        this.closeOnce = closeOnce;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object barcodes) {
        return BarcodeScannerActivity.onCandidatesDetected(activity, frame, closeOnce, (List) barcodes);
    }
}
