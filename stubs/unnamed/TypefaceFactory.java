// Stand-in for Compose's PlatformTypefaces.
package unnamed;

import android.graphics.Typeface;

public interface TypefaceFactory {
    Typeface createDefaultTypeface(FontWeight weight, int style);

    Typeface createSansSerifTypeface(FontFamily family, FontWeight weight, int style);
}
