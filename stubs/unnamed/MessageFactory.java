// Stand-in for Firebase encoders' field descriptor builder and its fallback encoder's error.
package unnamed;

public final class MessageFactory {
    public static Object create(Class type, Object property) {
        return property;
    }

    public static RuntimeException unsupportedOperation(Object value) {
        return Util.unsupported(value);
    }
}
