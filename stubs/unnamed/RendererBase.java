// Stand-in for Compose's change-list Operation (its int and object argument counts) and its execute step.
package unnamed;

public abstract class RendererBase {
    public RendererBase(int ints, int objects, int defaultsMask) {
    }

    public abstract void render(RenderContext ctx, Canvas canvas, Surface surface, Region region, Options options);
}
