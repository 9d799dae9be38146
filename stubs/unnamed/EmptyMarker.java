// Stand-in for Compose's Composer.Companion: EMPTY is what an unwritten remember slot holds.
package unnamed;

public final class EmptyMarker {
    public static final EmptyValueType EMPTY = new EmptyValueType();
}
