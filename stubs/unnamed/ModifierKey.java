// Stand-in for a key of a pointer-input modifier.
package unnamed;

public interface ModifierKey {
}
