// Stand-in for protobuf's GeneratedMessageInfoFactory (no generated messages here).
package unnamed;

public final class GeneratedInfoSources implements MessageInfoProvider {
    public static final GeneratedInfoSources DEFAULT = new GeneratedInfoSources();

    @Override
    public MessageInfo getMessageInfo(Class cls) {
        throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
    }
}
