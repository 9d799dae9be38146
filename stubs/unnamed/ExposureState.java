// Stand-in for CameraX's CameraCaptureMetaData.AeState.
package unnamed;

public enum ExposureState {
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED
}
