// Stand-in for the obfuscated completer type (CallbackToFutureAdapter.Completer) that DelegatingHolder.kt is handed; no member is called.
package unnamed;

public final class an {}
