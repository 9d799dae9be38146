// Stand-in for CameraX's image info wrapper.
package unnamed;

public final class FrameInfoHolder {
    public final FrameMetadata metadata;

    public FrameInfoHolder(FrameMetadata metadata) {
        this.metadata = metadata;
    }
}
