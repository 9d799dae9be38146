// Stand-in for kotlinx.coroutines' withContext (see Contexts).
package unnamed;

public final class ContextSwitch extends Contexts {}
