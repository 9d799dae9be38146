// Stand-in for the failure box of kotlin.Result (Result.Failure): a caught exception held in place of a value.
package unnamed;

public class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
