// Stand-in for Compose's vector GroupComponent, only passed along.
package unnamed;

public final class ComponentGroup {
}
