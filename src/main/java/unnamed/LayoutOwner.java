/*
 * Contract for a layout-tree owner: it exposes its root, configuration, version and parent, and
 * accepts remeasure, layout and detach requests.
 */
package unnamed;

public interface LayoutOwner extends LayoutOwnerBase {

    LayoutConfiguration getConfiguration();

    LayoutRoot getRoot();

    int getVersion();

    LayoutOwner getParentOwner();

    void remeasure();

    void requestLayout();

    void dispatchDetach();

    void registerListener(LayoutListener listener);
}
