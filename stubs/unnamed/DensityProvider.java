// Stand-in for the density side of Compose's draw scope defaults.
package unnamed;

public interface DensityProvider {
    DensityScope getDefaultDensity();

    /** Size.Unspecified, packed. */
    long getUnspecifiedSize();
}
