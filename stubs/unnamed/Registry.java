// Stand-in for Firebase encoders' registry of field descriptors.
package unnamed;

public final class Registry {
    public static void register(Object descriptor) {
    }
}
