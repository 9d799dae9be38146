// Stand-in for protobuf's RawMessageInfo under the name ProtoSettings uses.
package unnamed;

public final class SchemaInfo extends RawMessageInfo {
    public SchemaInfo(ProtoMessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
