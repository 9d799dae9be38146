/*
 * Caches the first result of a delegate supplier using double-checked locking on a private lock.
 * If the delegate throws, the flag stays false and the next call retries. Only the delegate is
 * serialized, so a deserialized copy computes its value again.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Objects;

public final class MemoizingSupplier implements Supplier, Serializable {
  public final Supplier delegate;
  public transient volatile boolean initialized;
  public transient Object value;
  public transient Object lock = new Object();

  public MemoizingSupplier(Supplier delegate) {
    this.delegate = Objects.requireNonNull(delegate);
  }

  @Override
  public final Object get() {
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          Object t = delegate.get();
          // The value is written before the volatile flag, so a reader that sees true also sees
          // the value.
          value = t;
          initialized = true;
          return t;
        }
      }
    }
    return value;
  }

  // The lock is transient, so a deserialized copy makes its own.
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    lock = new Object();
  }

  @Override
  public final String toString() {
    // Shows the cached value once computed, otherwise the delegate.
    return "Suppliers.memoize("
        + (initialized ? "<supplier that returned " + value + ">" : delegate)
        + ")";
  }
}
