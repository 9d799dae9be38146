// Stand-in for Compose's PointerInputChange (its values and whether it was consumed).
package unnamed;

public class PointerChange {
    public final Object[] values;
    public boolean consumed;

    public PointerChange(Object... values) {
        this.values = values;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
