// Stand-in for an androidx.startup Initializer.
package unnamed;

public interface Initializer {
}
