// Stand-in for Guava's MoreExecutors.rejectionPropagatingExecutor.
package unnamed;

public final class ExecutorUtil {
    public static java.util.concurrent.Executor rejectionPropagating(java.util.concurrent.Executor executor, Object future) {
        // Future ignored; no wrapping.
        return executor;
    }
}
