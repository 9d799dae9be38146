// Stand-in for Play services' SafeParcelWriter (see ParcelWriter).
package unnamed;

public final class ParcelHelper extends ParcelWriter {}
