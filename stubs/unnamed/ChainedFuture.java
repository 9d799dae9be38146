// Stand-in for androidx concurrent's CallbackToFutureAdapter future, with the completer that settles it.
package unnamed;

public class ChainedFuture {
    public ResultCompleter completer;
}
