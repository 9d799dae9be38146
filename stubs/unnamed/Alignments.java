// Stand-in for Compose's Alignment constants.
package unnamed;

public final class Alignments {
    public static final Alignment BOX_ALIGNMENT = new Alignment() {
    };
}
