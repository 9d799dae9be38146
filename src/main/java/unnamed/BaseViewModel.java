package unnamed;

import java.util.LinkedHashMap;

/**
 * The view-model base (androidx's ViewModel): closeables kept by key, closed with the view model
 * when its store clears it (the owner went for good), after which onCleared runs.
 */
public abstract class BaseViewModel implements Model {
    private final LinkedHashMap<String, AutoCloseable> closeables = new LinkedHashMap<>();
    private boolean cleared;

    public final synchronized AutoCloseable getCloseable(String key) {
        return closeables.get(key);
    }

    public final void addCloseable(String key, AutoCloseable closeable) {
        synchronized (this) {
            if (!cleared) {
                closeables.put(key, closeable);
                return;
            }
        }
        closeQuietly(closeable);
    }

    public void onCleared() {
    }

    @Override
    public final void clear() {
        AutoCloseable[] all;
        synchronized (this) {
            cleared = true;
            all = closeables.values().toArray(new AutoCloseable[0]);
            closeables.clear();
        }
        for (AutoCloseable closeable : all) {
            closeQuietly(closeable);
        }
        onCleared();
    }

    private static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
