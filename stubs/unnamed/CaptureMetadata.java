// Stand-in for CameraX's CameraCaptureResult (the 3A states).
package unnamed;

public interface CaptureMetadata {
    FocusState focusState();

    ExposureState exposureState();

    WhiteBalanceState whiteBalanceState();
}
