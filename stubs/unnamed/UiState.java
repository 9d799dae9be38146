// Stand-in for a state of a UI state machine; a higher order replaces a lower one.
package unnamed;

public class UiState {
    public final int order;

    public UiState(int order) {
        this.order = order;
    }
}
