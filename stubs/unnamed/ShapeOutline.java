// Stand-in for Compose's Outline (a shape at a size): a path, a rounded rectangle or a rectangle.
package unnamed;

public abstract class ShapeOutline {
}
