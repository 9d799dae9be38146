// Stand-in for Compose's unspecified packed value.
package unnamed;

public final class DefaultValues {
    public static final long UNSET = 0x7fc00000L;
}
