// Stand-in for Kotlin's AbstractMap.
package unnamed;

public abstract class BaseMap extends java.util.AbstractMap {
}
