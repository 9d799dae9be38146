// Stand-in for androidx.core's IconCompat: a bitmap or resource icon handed on to the platform Icon.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class IconCompat {
    public static final int TYPE_BITMAP = 1;
    public static final int TYPE_RESOURCE = 2;

    public final int mType;
    /** The bitmap, or the package of a resource icon. */
    public Object mObj1;
    public int resId;

    public IconCompat(int type) {
        this.mType = type;
    }

    /** A resource icon of no named package ("" means the package the icon is shown for). */
    public static IconCompat createWithResource(int resId) {
        IconCompat icon = new IconCompat(TYPE_RESOURCE);
        icon.resId = resId;
        icon.mObj1 = "";
        return icon;
    }

    public Icon toIcon(Context context) {
        if (mType == TYPE_BITMAP) {
            return Icon.createWithBitmap((Bitmap) mObj1);
        }
        String pkg = (String) mObj1;
        if (pkg.isEmpty() && context != null) {
            pkg = context.getPackageName();
        }
        return Icon.createWithResource(pkg, resId);
    }
}
