// Stand-in for Firebase encoders' field descriptor registration.
package unnamed;

public final class MessageRegistry {
    public static void register(Object descriptor) {
    }
}
