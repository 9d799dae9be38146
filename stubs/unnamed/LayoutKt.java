// Stand-in for the Compose layout call that LayoutLambda restarts; it runs its content.
package unnamed;

public final class LayoutKt {
    public static void layout(ContentBody content, MeasurePolicy measurePolicy, float weight, Alignment alignment, long minConstraints, long maxConstraints, ComposableBody style, Composer composer, int changed) {
        if (style != null) {
            style.invoke(composer, changed);
        }
    }
}
