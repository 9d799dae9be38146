// Stand-in for kotlinx.coroutines' recoverResult: a job's final state as the result its caller resumes with.
package unnamed;

public final class w54 {
    public static Object a(Object state) {
        return state instanceof a00 ? new Failure(((a00) state).a) : state;
    }
}
