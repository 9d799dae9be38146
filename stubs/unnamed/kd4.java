// Stand-in for Dagger's DoubleCheck over a provider.
package unnamed;

public final class kd4 {
    public kd4(nc2 provider) {
    }
}
