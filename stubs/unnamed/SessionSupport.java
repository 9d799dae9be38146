// Stand-in for CameraX's check of a configured session processor (no camera extensions here, so nothing to check).
package unnamed;

public final class SessionSupport {
    public static void verify() {
    }
}
