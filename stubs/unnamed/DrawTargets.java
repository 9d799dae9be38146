// Stand-in for the end of Compose's withTransform: the canvas and the size are put back.
package unnamed;

public final class DrawTargets {
    public static void restore(DrawTarget target, long size) {
        target.getCanvas().restore();
        target.size = size;
    }
}
