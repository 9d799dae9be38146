// Stand-in for a kind-numbered constant object (a clock, a component factory, a node type).
package unnamed;

public final class TypeConstant {
    public final int kind;

    public TypeConstant(int kind) {
        this.kind = kind;
    }
}
