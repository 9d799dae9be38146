// Stand-in for protobuf's CompositeMessageInfoFactory: the factories it asks in turn.
package unnamed;

public final class CompositeInfoSource implements MessageInfoSource {
    public final MessageInfoSource[] sources;

    public CompositeInfoSource(MessageInfoSource[] sources) {
        this.sources = sources;
    }
}
