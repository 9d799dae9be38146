// Stand-in for CameraX's groupable feature types.
package unnamed;

public enum GroupableFeatureType {
    DYNAMIC_RANGE, FPS_RANGE, VIDEO_STABILIZATION, IMAGE_FORMAT, RECORDING_QUALITY
}
