/*
 * A plain WeakReference subclass; get returns null once the referent has been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakObjectRef<T> extends WeakReference<T> {
    public WeakObjectRef(T weakObject) {
        super(weakObject);
    }
}
