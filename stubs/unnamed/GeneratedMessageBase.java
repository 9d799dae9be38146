// Stand-in for protobuf-lite's GeneratedMessageLite as SchemaRegistry tests classes against it.
package unnamed;

public abstract class GeneratedMessageBase extends ProtoMessageBase {
}
