// Stand-in for protobuf-lite's message schema (writes a message to a writer).
package unnamed;

public interface MessageCodec {
    void writeTo(Object message, Object writer);
}
