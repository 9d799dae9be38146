// Stand-in for Kotlin's function type (P) -> R (see EventDispatcher).
package unnamed;

public interface SingleArgFunction extends EventDispatcher {}
