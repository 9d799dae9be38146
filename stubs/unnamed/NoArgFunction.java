// Stand-in for Kotlin's function type () -> R (see ComposeOwner).
package unnamed;

public interface NoArgFunction extends ComposeOwner {}
