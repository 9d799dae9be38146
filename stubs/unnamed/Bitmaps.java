// Stand-in for Compose's ImageBitmap factory.
package unnamed;

import android.graphics.Bitmap;

public final class Bitmaps {
    private Bitmaps() {
    }

    /** Format 0 ARGB_8888, 1 ALPHA_8. */
    public static BitmapHolder create(int width, int height, int format) {
        return new BitmapHolder(Bitmap.createBitmap(width, height, format == 1 ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888));
    }
}
