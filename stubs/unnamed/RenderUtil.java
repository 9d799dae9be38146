// Stand-in for Compose's slot-table helper an operation calls on the writer and applier.
package unnamed;

public final class RenderUtil {
    public static void draw(Surface surface, Canvas canvas, int index) {
    }
}
