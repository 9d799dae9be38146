// Stand-in for Compose's BorderStroke as a semantics source: its style's width.
package unnamed;

public final class BorderSpec {
    public final StrokeStyle style;

    public BorderSpec(StrokeStyle style) {
        this.style = style;
    }
}
