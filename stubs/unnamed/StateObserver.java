// Stand-in for an observer in Compose's snapshot observer list (see ObserverRegistry).
package unnamed;

public interface StateObserver {
}
