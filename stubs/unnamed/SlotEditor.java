// Stand-in for Compose's SlotWriter, only passed along.
package unnamed;

public final class SlotEditor {
}
