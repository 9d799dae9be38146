// Stand-in for protobuf-lite's GeneratedMessageLite.Builder as ProtoSettings builds it.
package unnamed;

public final class TypedBuilder extends MessageBuilder {
    public TypedBuilder(int kind, ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
