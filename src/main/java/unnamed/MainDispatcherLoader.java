/*
 * Holds Dispatchers.Main in a static field, read once at class initialization.
 */
package unnamed;

public final class MainDispatcherLoader {
    public static final LooperDispatcher dispatcher = Dispatchers.Main;

    private MainDispatcherLoader() {
    }
}
