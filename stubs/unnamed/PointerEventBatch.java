// Stand-in for Compose's InternalPointerEvent: the changes by pointer id and the input they came from.
package unnamed;

public final class PointerEventBatch {
    public final LongObjectMap changes;
    public final TaggedPair input;

    public PointerEventBatch(LongObjectMap changes, TaggedPair input) {
        this.changes = changes;
        this.input = input;
    }
}
