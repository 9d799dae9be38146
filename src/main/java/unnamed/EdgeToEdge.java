package unnamed;

import android.graphics.Color;

public final class EdgeToEdge {
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    /** The implementation for this API level, chosen once by the first caller. */
    public static SystemBarStyle impl;

    private EdgeToEdge() {
    }
}
