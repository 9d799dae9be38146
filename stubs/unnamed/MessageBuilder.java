// Stand-in for protobuf-lite's GeneratedMessageLite.Builder.
package unnamed;

/**
 * Only the default instance is kept; protobuf's Builder also holds a separate mutable instance
 * that its setters write into.
 */
public class MessageBuilder {
    public final ProtoMessageBase defaultInstance;

    public MessageBuilder(ProtoMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
