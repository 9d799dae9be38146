// Stand-in for Dagger's DoubleCheck over a provider.
package unnamed;

public final class DoubleCheck {
    public DoubleCheck(ObjectSupplier provider) {
    }
}
