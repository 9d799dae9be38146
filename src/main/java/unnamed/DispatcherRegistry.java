package unnamed;

public final class DispatcherRegistry extends Dispatchers {
}
