// Stand-in for a batch step: the list of its inputs' results.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;

public final class BatchStep implements FutureProvider {
    public final ArrayList<ListenableFuture<Object>> futures;

    public BatchStep(TaskBatch batch, StepInput input, int size, ArrayList futures) {
        this.futures = futures;
    }

    @Override
    public ListenableFuture call() {
        return Futures.allAsList(futures);
    }
}
