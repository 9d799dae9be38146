// Stand-in for kotlin.Result.Failure (see Failure).
package unnamed;

public final class ResultFailure extends Failure { public ResultFailure(Throwable exception) { super(exception); } }
