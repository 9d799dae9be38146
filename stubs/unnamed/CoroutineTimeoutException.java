// Stand-in for kotlinx.coroutines.TimeoutCancellationException.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineTimeoutException extends CancellationException {
    public final transient RequestDispatcher coroutine;

    public CoroutineTimeoutException(String message, RequestDispatcher coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
