/*
 * Abstract lifecycle holding an owner value; subclasses implement adding and removing observers.
 */
package unnamed;

public abstract class LifecycleHandle {

    public KindedValue owner;

    public abstract void addObserver(LifecycleObserverMarker observer);

    public abstract void removeObserver(LifecycleObserverMarker observer);
}
