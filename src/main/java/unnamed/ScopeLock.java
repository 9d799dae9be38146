/*
 * Holds a single shared Object in LOCK; the private constructor forbids instances.
 */
package unnamed;

public final class ScopeLock {
    public static final Object LOCK = new Object();

    private ScopeLock() {
    }
}
