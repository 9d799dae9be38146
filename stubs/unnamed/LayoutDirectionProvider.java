// Stand-in for the layout-direction side of Compose's draw scope defaults.
package unnamed;

public interface LayoutDirectionProvider {
    LayoutDirection getLayoutDirection();
}
