// Stand-in for androidx.collection's MutableScatterSet as read directly: elements and control bytes.
package unnamed;

public final class ObserverSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
