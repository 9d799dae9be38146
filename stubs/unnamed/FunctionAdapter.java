// Stand-in for Kotlin's function type () -> R (see ComposeOwner).
package unnamed;

public interface FunctionAdapter extends ComposeOwner {}
