// Stand-in for kotlinx.coroutines' internal Symbol: stands for null inside a state cell.
package unnamed;

public final class NullSymbol {
    public final String name;

    public NullSymbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
