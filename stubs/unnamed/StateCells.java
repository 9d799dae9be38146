// Stand-in for kotlinx's MutableStateFlow(value) as a StateCell.
package unnamed;

public final class StateCells {
    public static StateCell create(Object value) {
        return new StateCell(value);
    }
}
