// Stand-in for Kotlin's lazy (SynchronizedLazyImpl): the initializer runs once, on the first getValue.
package unnamed;

public final class LazyValue {
    public NoArgFunction initializer;
    public Object value;
    public boolean initialized;

    public LazyValue(NoArgFunction initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
            initializer = null;
        }
        return value;
    }
}
