// Stand-in for CameraX's ImmutableImageInfo: a frame's tags and time base.
package unnamed;

public final class FrameMetadata implements FrameInfo {
    public final Object tags;
    public final Object rotation;
    public final FrameClock clock;

    public FrameMetadata(Object tags, Object rotation, FrameClock clock) {
        this.tags = tags;
        this.rotation = rotation;
        this.clock = clock;
    }

    @Override
    public Object getTags() {
        return tags;
    }
}
