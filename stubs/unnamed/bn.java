// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver.
package unnamed;

public interface bn {
    Object B(an completer);
}
