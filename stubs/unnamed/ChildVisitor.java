// Stand-in for the visitor ChainedNode traverses its children with (kind 1: the first child that accepts the
// event's key becomes the found one).
package unnamed;

public final class ChildVisitor implements EventDispatcher {
    public final Ref found;
    public final ChainedNode node;
    public final DelegatingHolder holder;
    public final int kind;

    public ChildVisitor(Ref found, ChainedNode node, DelegatingHolder holder, int kind) {
        this.found = found;
        this.node = node;
        this.holder = holder;
        this.kind = kind;
    }

    /** Returns whether the traversal goes on. */
    @Override
    public Object invoke(Object child) {
        if (child != node && Equality.matches(child, Mapper.toKey(holder))) {
            found.value = child;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
