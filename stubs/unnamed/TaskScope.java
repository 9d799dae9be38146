// Stand-in for kotlinx.coroutines.CoroutineScope: what owns a context, and through its job the coroutines started in it.
package unnamed;

public interface TaskScope {
    Evaluator getScope();

    default Evaluator context() {
        return getScope();
    }

    default void cancel() {
        RequestDispatcher job = RequestDispatcher.of(getScope());
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + this);
        }
        job.cancel(null);
    }
}
