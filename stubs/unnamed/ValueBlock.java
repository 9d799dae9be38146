// Stand-in for a block that computes a value.
package unnamed;

public interface ValueBlock {
    Object compute();
}
