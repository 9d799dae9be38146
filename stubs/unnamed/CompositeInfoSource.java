// Stand-in for protobuf's CompositeMessageInfoFactory: the factories it asks in turn.
package unnamed;

public final class CompositeInfoSource implements MessageInfoProvider {
    public final MessageInfoProvider[] sources;

    public CompositeInfoSource(MessageInfoProvider[] sources) {
        this.sources = sources;
    }

    @Override
    public MessageInfo getMessageInfo(Class cls) {
        return sources[sources.length - 1].getMessageInfo(cls);
    }
}
