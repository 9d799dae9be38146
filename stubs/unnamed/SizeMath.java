// Stand-in for CameraX's SizeUtil.
package unnamed;

import android.util.Size;

public final class SizeMath {
    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
