// Stand-in for Compose's DelegatingNode: a node that attaches other nodes as its delegates.
package unnamed;

import java.util.ArrayList;

public abstract class BaseNode extends Node {
    public final ArrayList<Node> delegates = new ArrayList<>();

    public final Node attachNode(Node node) {
        delegates.add(node);
        node.owner = this;
        return node;
    }
}
