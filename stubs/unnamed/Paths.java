// Stand-in for Compose's Path factory and its argument failure.
package unnamed;

public final class Paths {
    private Paths() {
    }

    public static GraphicsPath create() {
        return new GraphicsPath();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
