// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (see BaseContinuation).
package unnamed;

public abstract class LambdaBase extends BaseContinuation {
    /**
     * Unlike SuspendLambda, arity is dropped.
     */
    public LambdaBase(int arity, ResumeTarget completion) {
        super(completion);
    }

    public abstract ResumeTarget create(ResumeTarget completion, Object value);
}
