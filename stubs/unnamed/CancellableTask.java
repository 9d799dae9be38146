// Stand-in for kotlinx.coroutines.Job's cancel.
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableTask {
    void cancel(CancellationException cause);
}
