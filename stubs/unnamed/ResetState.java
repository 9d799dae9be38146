// Stand-in for the reset kind of UiState.
package unnamed;

public class ResetState extends UiState {
    public ResetState(int order) {
        super(order);
    }
}
