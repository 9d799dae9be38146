// Stand-in for the node of Firebase's CycleDetector: a component and its edges.
package unnamed;

import java.util.HashSet;

public final class ComponentNode {
    public final DependencyNode node;
    public final HashSet outgoing = new HashSet();
    public final HashSet incoming = new HashSet();

    public ComponentNode(DependencyNode node) {
        this.node = node;
    }
}
