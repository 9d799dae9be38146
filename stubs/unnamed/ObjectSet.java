// Stand-in for androidx.collection's MutableScatterSet.
package unnamed;

public final class ObjectSet extends java.util.LinkedHashSet<Object> {
}
