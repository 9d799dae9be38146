// Stand-in for androidx concurrent's CallbackToFutureAdapter.getFuture, on Guava's SettableFuture.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureAdapters {
    public static ListenableFuture create(FutureResolver resolver) {
        SettableFuture<Object> future = SettableFuture.create();
        // A dropped, unset completer leaves the future pending; androidx fails it.
        ResultCompleter completer = new ResultCompleter() {
            @Override
            public boolean set(Object value) {
                return future.set(value);
            }

            @Override
            public boolean setException(Throwable error) {
                return future.setException(error);
            }
        };
        try {
            resolver.attachCompleter(completer);
        } catch (RuntimeException e) {
            future.setException(e);
        }
        return future;
    }
}
