// Stand-in for kotlin.coroutines.Continuation: where a suspended computation goes on, with a value or a Failure.
package unnamed;

public interface Continuation {
    Evaluator getContext();

    void resumeWith(Object result);
}
