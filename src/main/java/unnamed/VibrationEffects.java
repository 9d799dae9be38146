package unnamed;

import android.os.VibrationEffect;

/** The scanner's haptic feedback. */
public final class VibrationEffects {
    private VibrationEffects() {
    }

    /** One short pulse at the default strength when a barcode is read. */
    public static VibrationEffect scanSuccess() {
        return VibrationEffect.createOneShot(80L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
