// Stand-in for Firebase encoders' field descriptor builder and its fallback encoder's error.
package unnamed;

public final class Bindings {
    public static Object bind(Class type, Object property) {
        return property;
    }

    public static Object withOrder(Object property, int order) {
        return property;
    }

    public static RuntimeException failure(Object value) {
        return Util.unsupported(value);
    }
}
