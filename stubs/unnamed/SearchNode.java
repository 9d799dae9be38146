// Stand-in for a Compose traversable node searched for a value.
package unnamed;

public class SearchNode implements LayoutChild {
    public Object value;
    public Object result;
}
