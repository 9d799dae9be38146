// Stand-in for a renamed library holder of one value, what it holds chosen by kind (1: a resolved feature set).
package unnamed;

public final class KindedValue {
    public final int kind;
    public final Object value;

    public KindedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
