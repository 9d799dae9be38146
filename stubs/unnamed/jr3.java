// Stand-in for CameraX's isVideoCapture check (no video capture use case exists here).
package unnamed;

public final class jr3 {
    public static boolean c(pm2 useCase) {
        return false;
    }
}
