// Stand-in for Guava's SettableFuture under the libraries' name (C's FutureBase does the work).
package unnamed;

public class SettableResult extends FutureBase implements ResultSink, ResultFuture {
}
