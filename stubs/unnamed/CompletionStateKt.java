// Stand-in for kotlinx.coroutines' recoverResult: a job's final state as the result its caller resumes with.
package unnamed;

public final class CompletionStateKt {
    public static Object recoverResult(Object state) {
        return state instanceof CompletedExceptionally ? new Failure(((CompletedExceptionally) state).cause) : state;
    }
}
