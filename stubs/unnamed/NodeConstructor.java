// Stand-in for the constructor of a Compose layout node.
package unnamed;

public interface NodeConstructor {
    Object create();
}
