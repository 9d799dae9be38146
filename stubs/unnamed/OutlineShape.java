// Stand-in for androidx.compose.ui.graphics.Shape as a box outline.
package unnamed;

public interface OutlineShape {
}
