// Stand-in for kotlin.coroutines.Continuation (see Continuation).
package unnamed;

public interface SuspendCallback extends Continuation {}
