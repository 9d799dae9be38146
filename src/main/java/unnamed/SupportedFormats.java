package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** The barcode formats the scanner delivers: 1 CODE_128, 2 CODE_39, 32 EAN_13, 64 EAN_8, 512 UPC_A, 1024 UPC_E. */
public final class SupportedFormats {
    public static final Set<Integer> FORMATS = ImmutableSet.of(1, 2, 32, 64, 512, 1024);

    private SupportedFormats() {
    }
}
