// Stand-in for Firebase encoders' field descriptor builder.
package unnamed;

public final class PropertyMaps {
    public static Object of(Class type, Object property) {
        return property;
    }

    public static Object withTag(Object property, int tag) {
        return property;
    }

    public static void register(Object descriptor) {
    }
}
