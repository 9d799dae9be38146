// Stand-in for protobuf-lite's AbstractMessageLite as a field value: its size under a schema.
package unnamed;

public interface MessageValue {
    int serializedSize(MessageCodec codec);
}
