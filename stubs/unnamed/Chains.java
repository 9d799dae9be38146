// Stand-in for Firebase encoders' field descriptor builder.
package unnamed;

public final class Chains {
    public static Object bind(Class type, Object property) {
        return property;
    }

    public static Object at(Object property, int position) {
        return property;
    }

    public static void seal(Object descriptor) {
    }
}
