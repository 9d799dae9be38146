// Stand-in for datatransport's executor module: a single background thread.
package unnamed;

import java.util.concurrent.Executors;

public final class ExecutorProviderHolder implements ValueProvider {
    public static final ExecutorProviderHolder INSTANCE = new ExecutorProviderHolder();

    @Override
    public Object get() {
        return Executors.newSingleThreadExecutor();
    }
}
