// Stand-in for Compose's operation argument container.
package unnamed;

public interface RenderContext {
}
