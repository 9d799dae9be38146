/*
 * Works as a two-argument suspend block: invoke makes a fresh copy bound to the completion and
 * runs invokeSuspend, whose label drives a two-step state machine around DelaySupport.delay. The
 * request version is captured when the block is built, so the check after the wait compares
 * against the moment of scheduling.
 */
package unnamed;

/**
 * The scheduled automatic retry: waits its delay, then, unless a newer load or a stop came in
 * between, sends a retry event that the web screen answers by reloading.
 */
public final class DelayedRetryBlock extends SuspendTask implements BinaryCallable {
    /**
     * One identity object emitted on the events flow for every retry.
     */
    public static final Object RETRY = new Object();
    public final long delayMillis;
    public final LoadStateViewModel viewModel;
    /**
     * The viewModel's requestVersion at creation, carried into each copy made by create.
     */
    public final long version;
    public int label;

    public DelayedRetryBlock(long delayMillis, LoadStateViewModel viewModel, Resumable completion, int arity) {
        this(delayMillis, viewModel, viewModel.requestVersion, completion);
    }

    private DelayedRetryBlock(long delayMillis, LoadStateViewModel viewModel, long version, Resumable completion) {
        // 2 is the block's arity, matching invoke's scope and completion.
        super(2, completion);
        this.delayMillis = delayMillis;
        this.viewModel = viewModel;
        this.version = version;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each run gets its own copy, so label starts at 0 and the captured version stays the
        // same.
        return ((DelayedRetryBlock) create((Resumable) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Resumable create(Resumable completion, Object value) {
        return new DelayedRetryBlock(delayMillis, viewModel, version, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Label 0 is the first entry; label 1 is the resume after the delay suspended.
        switch (label) {
            case 0:
                ResultUtil.throwOnFailure(result);
                label = 1;
                // The label is set first, so a suspended delay resumes this method in case 1.
                Object waited = DelaySupport.delay(delayMillis, this);
                if (waited == SuspendMarker.COROUTINE_SUSPENDED) {
                    return waited;
                }
                break;
            case 1:
                ResultUtil.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        RetryCounter counter = viewModel.retryCounter;
        // Example: scheduled at version 3, if generation has become 4 by the end of the wait, or
        // the counter is stopped, nothing is emitted.
        if (!counter.stopped && counter.generation == version) {
            viewModel.events.emit(RETRY);
        }
        return UnitValue.INSTANCE;
    }
}
