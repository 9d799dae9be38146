// Stand-in for the drag-and-drop target a ChainedNode is (not androidx's Lifecycle): a start time, a null value and a reset.
package unnamed;

public interface Lifecycle {
    void setTimestamp(long millis);

    Object getNullValue();

    void reset();
}
