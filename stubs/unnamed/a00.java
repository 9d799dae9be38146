// Stand-in for kotlinx.coroutines.CompletedExceptionally: the final state of a job that failed or was cancelled.
package unnamed;

public final class a00 {
    public final Throwable a;

    public a00(Throwable cause) {
        this.a = cause;
    }
}
