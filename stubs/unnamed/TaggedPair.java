// Stand-in for a pair with a kind: a factory of two parts, or an input event and its pointers (second).
package unnamed;

public final class TaggedPair extends PartsProvider {
    public final Object first;
    public final Object second;

    public TaggedPair(int kind, Object first, Object second) {
        super(kind, first, second);
        this.first = first;
        this.second = second;
    }
}
