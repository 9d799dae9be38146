// Stand-in for Compose's PopupLayout as the popup positioner reads it.
package unnamed;

public interface PopupHost {
    PositionProvider getPositionProvider();

    Direction getParentLayoutDirection();
}
