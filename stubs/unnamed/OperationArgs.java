// Stand-in for the arguments of a Compose change-list operation.
package unnamed;

public final class OperationArgs {
    public final Object[] values;

    public OperationArgs(Object... values) {
        this.values = values;
    }

    public Object get(int index) {
        return values[index];
    }
}
