// Stand-in for protobuf's MessageSchema.newSchema.
package unnamed;

public final class MessageSchemas {
    /**
     * The unknown-field and extension schemas are ignored here, unlike protobuf, whose schema uses
     * them.
     */
    public static Schema newSchema(MessageInfo info, UnknownFieldSchema unknownFields, ExtensionSchema extensions) {
        return new Schema(info.defaultInstance);
    }
}
