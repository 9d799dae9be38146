// Stand-in for CameraX's CameraCaptureMetaData.AwbState.
package unnamed;

public enum WhiteBalanceState {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED
}
