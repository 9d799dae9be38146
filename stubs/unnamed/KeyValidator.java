// Stand-in for Compose's canBeSaved: what a Bundle can hold.
package unnamed;

import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.os.IBinder;

import java.io.Serializable;

public final class KeyValidator {
    /**
     * Unlike Compose's canBeSaved, this stub accepts Kotlin lambdas, since they are Serializable.
     */
    public static boolean isValid(Object value) {
        return value == null || value instanceof Serializable || value instanceof Parcelable || value instanceof IBinder
                || value instanceof Size || value instanceof SizeF || value instanceof CharSequence;
    }
}
