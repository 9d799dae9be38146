// Stand-in for a listener a Compose layout owner registers.
package unnamed;

public interface LayoutListener {
}
