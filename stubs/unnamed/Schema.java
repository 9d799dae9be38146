// Stand-in for protobuf's Schema: the per-class reader and writer, here only its message's default instance.
package unnamed;

public class Schema {
    public final ProtoMessageBase defaultInstance;

    public Schema(ProtoMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
