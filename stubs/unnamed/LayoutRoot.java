// Stand-in for the root a Compose layout owner holds.
package unnamed;

public interface LayoutRoot {
}
