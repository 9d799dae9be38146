// Stand-in for a generated protobuf enum's EnumVerifier.
package unnamed;

public final class EnumVerifiers {
    public static final Object SETTINGS_VERIFIER = new Object();
}
