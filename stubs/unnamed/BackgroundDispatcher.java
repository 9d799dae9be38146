// Stand-in for kotlinx.coroutines.Dispatchers (see Dispatchers).
package unnamed;

public final class BackgroundDispatcher extends Dispatchers {}
