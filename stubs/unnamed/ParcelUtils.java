// Stand-in for Play services' parcel helpers (one with ParcelWriter).
package unnamed;

public class ParcelUtils extends ParcelWriter {
}
