// Stand-in for Play services' parcel helpers (see ParcelWriter).
package unnamed;

public final class ParcelUtil extends ParcelWriter {}
