// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (see BaseContinuation).
package unnamed;

public abstract class SuspendTask extends BaseContinuation {
    /**
     * The arity is dropped here, unlike Kotlin's SuspendLambda, which keeps it for getArity.
     */
    public SuspendTask(int arity, Resumable completion) {
        super(completion);
    }

    public abstract Resumable create(Resumable completion, Object value);
}
