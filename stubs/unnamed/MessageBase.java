// Stand-in for protobuf-lite's message base.
package unnamed;

public interface MessageBase {
    int getSerializedSize(Object schema);
}
