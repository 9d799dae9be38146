// Stand-in for protobuf's MessageSetSchema.
package unnamed;

public final class MessageSetSchema extends Schema {
    public final UnknownFieldSchema unknownFields;

    /**
     * No extension schema is taken, unlike protobuf's MessageSetSchema, whose constructor also
     * receives one for the set's extensions.
     */
    public MessageSetSchema(UnknownFieldSchema unknownFields, ProtoMessageBase defaultInstance) {
        super(defaultInstance);
        this.unknownFields = unknownFields;
    }
}
