// Stand-in for androidx.collection's ScatterSet defaults.
package unnamed;

public final class ObjectSets {
    public static final int DEFAULT_SIZE = 16;

    private ObjectSets() {
    }
}
