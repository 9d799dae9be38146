// Stand-in for Compose's Owner of a LayoutNode (obfuscated name).
package unnamed;

public interface t6 {
}
