// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (see BaseContinuation), whose invokeSuspend the files name o.
package unnamed;

public abstract class he2 extends BaseContinuation {
    public he2(int arity, b40 completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return o(result);
    }
}
