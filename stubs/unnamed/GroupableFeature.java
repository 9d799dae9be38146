// Stand-in for CameraX's GroupableFeature: its type and whether a camera supports it.
package unnamed;

public abstract class GroupableFeature {
    public abstract GroupableFeatureType getFeatureType();

    public abstract boolean isSupported(CameraInfoInternal cameraInfo, CameraSessionConfig config);
}
