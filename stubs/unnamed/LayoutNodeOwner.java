// Stand-in for Compose's Owner of a LayoutNode.
package unnamed;

public interface LayoutNodeOwner {
}
