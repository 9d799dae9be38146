// Stand-in for Compose's Applier, the node tree an operation changes.
package unnamed;

public interface Canvas {
}
