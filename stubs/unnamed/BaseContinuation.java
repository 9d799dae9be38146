// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl: the state machine of a suspend function or lambda.
package unnamed;

public abstract class BaseContinuation implements Resumable, ResumeTarget, AwaitContinuation {
    public final Continuation completion;

    public BaseContinuation(Continuation completion) {
        this.completion = completion;
    }

    public BaseContinuation(int arity, Continuation completion) {
        this(completion);
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public Evaluator getContext() {
        return completion != null ? completion.getContext() : EmptyContext.INSTANCE;
    }

    // Runs the body; when it ends, the caller's body goes on in the same loop rather than deeper on the stack.
    @Override
    public final void resumeWith(Object result) {
        BaseContinuation current = this;
        Object param = result;
        while (true) {
            Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable thrown) {
                outcome = new Failure(thrown);
            }
            if (!(next instanceof BaseContinuation)) {
                next.resumeWith(outcome);
                return;
            }
            current = (BaseContinuation) next;
            param = outcome;
        }
    }
}
