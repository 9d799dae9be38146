// Stand-in for androidx.compose.ui.graphics.ColorFilter.
package unnamed;

public final class PaintFilter {
}
