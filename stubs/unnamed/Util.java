// Stand-in for Firebase encoders' field descriptors (FieldDescriptor.of / AtProtobuf tag) and the
// fallback encoder's error, plus Kotlin's hash mixing for data classes.
package unnamed;

public final class Util {
    public static Object fieldOf(Class type, Object property) {
        return property;
    }

    public static Object withTag(Object property, int tag) {
        return property;
    }

    /** The error the fallback encoder throws for a type with no encoder. */
    public static RuntimeException unsupported(Object value) {
        return new IllegalStateException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    /** hash * multiplier + the value's hash (0 for null), as a data class's hashCode chains fields. */
    public static int mixHash(int hash, Object value, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
