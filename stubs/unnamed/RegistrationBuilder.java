// Stand-in for Firebase encoders' field descriptor builder.
package unnamed;

public final class RegistrationBuilder {
    public static Object register(Class type, Object property) {
        return property;
    }

    public static Object withPriority(Object property, int priority) {
        return property;
    }

    public static void install(Object descriptor) {
    }
}
