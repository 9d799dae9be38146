/*
 * Renderer whose render call ignores the context, region and options. It draws the surface onto
 * the canvas with RenderUtil.draw and flag 0, then flushes the surface. DEFAULT_RENDERER is a
 * shared instance built with (0, 0, 3).
 */
package unnamed;

public final class OverlayRenderer extends RendererBase {
    public static final OverlayRenderer DEFAULT_RENDERER;

    static{ DEFAULT_RENDERER=new OverlayRenderer(0, 0, 3); }

    public OverlayRenderer(final int ints, final int objects, final int defaultsMask){ super(ints, objects, defaultsMask); }

    @Override
    public final void render(final RenderContext ctx,
                       final Canvas canvas,
                       final Surface surface,
                       final Region region,
                       final Options options) {
        RenderUtil.draw(surface, canvas, 0);
        surface.flush();
    }
}
