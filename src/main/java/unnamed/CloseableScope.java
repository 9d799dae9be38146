package unnamed;

/** A view model's coroutine scope (viewModelScope): closing it cancels its job and so its coroutines. */
public final class CloseableScope implements TaskScope, AutoCloseable {
    public final Evaluator context;

    public CloseableScope(Evaluator context) {
        this.context = context;
    }

    @Override
    public Evaluator getScope() {
        return context;
    }

    @Override
    public void close() {
        RequestDispatcher job = RequestDispatcher.of(context);
        if (job != null) {
            job.cancel(null);
        }
    }
}
