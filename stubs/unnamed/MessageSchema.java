// Stand-in for protobuf's Schema: writes a message through a writer.
package unnamed;

public interface MessageSchema {
    void writeTo(Object message, Object writer) throws java.io.IOException;
}
