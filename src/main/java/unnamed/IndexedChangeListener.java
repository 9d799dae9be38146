/*
 * A callback that receives a ViewHost together with an int argument.
 */
package unnamed;

public interface IndexedChangeListener {
    public void notifyChange(ViewHost value, int usePlugin);
}
