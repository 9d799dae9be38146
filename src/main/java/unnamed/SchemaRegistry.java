/*
 * Process-wide cache that maps message classes to schemas, creating each schema on first request
 * and sharing it through a ConcurrentHashMap. getSchema builds the schema from the class's
 * MessageInfo. It builds a message-set schema when flag bit 2 is set, and otherwise a general
 * message schema with an extension schema chosen by syntax.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final WrappedValueHolder schemaFactory = new WrappedValueHolder(2);

    public final Schema getSchema(Class cls) {
        ExtensionSchema noExtensions = null;
        if (cls != null) {
            ConcurrentHashMap concurrentHashMap = this.cache;
            Schema schema = (Schema) concurrentHashMap.get(cls);
            if (schema == null) {
                WrappedValueHolder wrappedValueHolder = this.schemaFactory;
                wrappedValueHolder.getClass();
                GeneratedMessageBase.class.isAssignableFrom(cls);
                MessageInfo factory = ((MultiRoleHolder) wrappedValueHolder.value).getFactory(cls);
                Schema created;
                // When flag bit 2 is set, the message-set schema gets only the unknown-field
                // schema and the default instance.
                if (!((factory.flags & 2) == 2)) {
                    UnknownFieldSchema unknownFieldSchema = SchemaDefaults.UNKNOWN_FIELDS;
                    // When getSyntax() returns 2, 2 - 1 equals 1, so the extension schema is left
                    // null. Any other syntax value gets ExtensionSchemas.DEFAULT.
                    ExtensionSchema extensionSchema = factory.getSyntax() - 1 != 1 ? ExtensionSchemas.DEFAULT : noExtensions;
                    created = MessageSchemas.newSchema(factory, unknownFieldSchema, extensionSchema);
                } else {
                    UnknownFieldSchema unknownFieldSchema = SchemaDefaults.UNKNOWN_FIELDS;
                    created = new MessageSetSchema(unknownFieldSchema, factory.defaultInstance);
                }
                // Two threads may both build a schema. putIfAbsent keeps the first one stored, and
                // the other thread returns that one and drops its own.
                Schema existing = (Schema) concurrentHashMap.putIfAbsent(cls, created);
                return existing != null ? existing : created;
            }
            return schema;
        }
        // A null class is reported through throwNull with "messageType". The return after it is
        // reached only if that call returns.
        Failures.throwNull("messageType");
        return null;
    }
}
