// Stand-in for androidx.compose.runtime.Applier: inserts nodes into the tree.
package unnamed;

public interface NodeApplier {
    void insert(int index, Object node);

    void attach(int index, Object node);
}
