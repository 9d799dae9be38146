// Stand-in for CameraX's isVideoCapture check (no video capture use case exists here).
package unnamed;

public final class UseCaseChecks {
    public static boolean isVideoCapture(UseCase useCase) {
        return false;
    }
}
