// Stand-in for protobuf-lite's DefaultInstanceBasedParser.
package unnamed;

/**
 * Keeps only the default instance; protobuf's parser also parses messages, and this one parses
 * nothing.
 */
public final class DefaultParser implements MessageParser {
    public final ProtoMessageBase defaultInstance;

    public DefaultParser(ProtoMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
