// Stand-in for the Compose brush that ModifierNode keeps as its shape (see Brush).
package unnamed;

public class Shape extends Brush {
}
