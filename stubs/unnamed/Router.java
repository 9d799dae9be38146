// Stand-in for Play services measurement's upload router; Compose's saveable-state registry (PrefixRouter) shares the name.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public interface Router {
    // The saveable-state registry's side (PrefixRouter).
    Registration addRoute(String key, ComposeOwner valueProvider);

    boolean isValidKey(Object value);

    Object consume(String key);

    default void prepare() {
    }

    default void clear() {
    }

    default Request newRequest(boolean flag) {
        return new Request();
    }

    default void checkNetwork() {
    }

    default void post(Runnable task) {
        task.run();
    }

    default void requestData(AtomicReference result) {
    }
}
