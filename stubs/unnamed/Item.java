// Stand-in for a Compose list item a controller pair is attached to.
package unnamed;

public final class Item {
}
