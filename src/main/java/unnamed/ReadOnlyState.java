package unnamed;

/** The read-only view of a state that collectors observe; reading it in a composition follows it. */
public class ReadOnlyState {
    public final MutableStateImpl state;

    public ReadOnlyState(MutableStateImpl state) {
        this.state = state;
    }

    public final Object getValue() {
        return state.getValue();
    }
}
