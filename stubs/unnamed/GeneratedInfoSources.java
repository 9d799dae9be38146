// Stand-in for protobuf's GeneratedMessageInfoFactory.
package unnamed;

public final class GeneratedInfoSources implements MessageInfoSource {
    public static final GeneratedInfoSources DEFAULT = new GeneratedInfoSources();
}
