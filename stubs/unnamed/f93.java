// Stand-in for a renamed library holder of one value, what it holds chosen by kind (1: a resolved feature set).
package unnamed;

public final class f93 {
    public final int kind;
    public final Object value;

    public f93(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
