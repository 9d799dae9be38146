// Stand-in for Firebase encoders' field descriptor builder.
package unnamed;

public final class Registrations {
    public static Object entry(Class type, Object property) {
        return property;
    }

    public static void register(Object descriptor) {
    }
}
