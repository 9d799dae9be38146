// Stand-in for protobuf-lite's GeneratedMessageLite: default instances per class and the generated
// dynamicMethod switch.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * dispatch drops arg, whereas protobuf-lite passes such arguments on to dynamicMethod.
 */
public abstract class ProtoMessageBase {
    private static final ConcurrentHashMap DEFAULTS = new ConcurrentHashMap();

    public static void registerDefaultInstance(Class cls, ProtoMessageBase instance) {
        DEFAULTS.put(cls, instance);
    }

    public static ProtoMessageBase getDefaultInstance(Class cls) {
        return (ProtoMessageBase) DEFAULTS.get(cls);
    }

    public abstract Object dynamicMethod(int method);

    public final Object dispatch(int method, Object arg) {
        return dynamicMethod(method);
    }
}
