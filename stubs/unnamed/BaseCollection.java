// Stand-in for Kotlin's AbstractCollection.
package unnamed;

public abstract class BaseCollection extends java.util.AbstractCollection {
}
