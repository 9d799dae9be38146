// Stand-in for a Compose graphics type that ModifierNode only keeps.
package unnamed;

public interface Shape {
}
