// Stand-in for something that holds a Compose node.
package unnamed;

public interface NodeOwner {
    Node getNode();
}
