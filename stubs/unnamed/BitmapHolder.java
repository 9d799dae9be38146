// Stand-in for Compose's AndroidImageBitmap over android.graphics.Bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** 0 ARGB_8888, 1 ALPHA_8 (Compose's ImageBitmapConfig). */
    public int getFormat() {
        return bitmap.getConfig() == Bitmap.Config.ALPHA_8 ? 1 : 0;
    }
}
