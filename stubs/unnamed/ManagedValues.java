// Stand-in for Compose's RetainedValuesStore: installed into one composition at a time.
package unnamed;

public final class ManagedValues {
    public boolean closed;
    public boolean entered;
    public int enterCount;

    public void enter() {
        enterCount++;
    }
}
