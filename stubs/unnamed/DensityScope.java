// Stand-in for Compose's Density interface.
package unnamed;

public interface DensityScope {
    float getDensity();
}
