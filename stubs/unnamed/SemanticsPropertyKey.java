// Stand-in for Compose's SemanticsPropertyKey: a semantics key and its name.
package unnamed;

public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }
}
