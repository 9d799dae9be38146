package unnamed;

/**
 * Registers the lifecycle scope on its lifecycle once, on the main thread: it then follows the
 * lifecycle to its end, or is cancelled at once when the lifecycle is already gone.
 */
public final class RefreshCoroutine extends SuspendTask implements BinaryCallable {
    public final LifecycleCoroutineScope scope;

    public RefreshCoroutine(LifecycleCoroutineScope scope, Resumable completion, int arity) {
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((RefreshCoroutine) create((Resumable) completion, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Resumable create(Resumable completion, Object value) {
        return new RefreshCoroutine(scope, completion, 6);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        if (scope.lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
            scope.lifecycle.addObserver(scope);
        } else {
            scope.cancel();
        }
        return UnitValue.INSTANCE;
    }
}
