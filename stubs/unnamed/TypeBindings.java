// Stand-in for Firebase encoders' field descriptor builder (FieldDescriptor.builder / withProperty).
package unnamed;

public final class TypeBindings {
    public static Object bind(Class type, Object property) {
        return property;
    }

    public static Object withOrder(Object property, int order) {
        return property;
    }

    public static void seal(Object descriptor) {
    }

    public static void install(Object descriptor) {
    }
}
