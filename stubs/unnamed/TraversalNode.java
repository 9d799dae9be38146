// Stand-in for a Compose traversable node that collects the receivers that visit it.
package unnamed;

import java.util.ArrayList;

public class TraversalNode implements LayoutChild {
    public boolean visited;
    public int invalidations;
    public final ArrayList<Object> collected = new ArrayList<>();
}
