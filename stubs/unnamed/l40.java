// Stand-in for kotlin.coroutines.CoroutineContext.Element (see Binding).
package unnamed;

public interface l40 extends Binding {}
