// Stand-in for Firebase encoders' field descriptor builder.
package unnamed;

public final class FieldChain {
    public static Object annotate(Class type, Object property) {
        return property;
    }

    public static Object nest(Object property, int tag) {
        return property;
    }

    public static void finish(Object descriptor) {
    }
}
