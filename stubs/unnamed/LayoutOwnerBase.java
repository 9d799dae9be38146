// Stand-in for the Compose supertype of LayoutOwner; none of it is used.
package unnamed;

public interface LayoutOwnerBase {
}
