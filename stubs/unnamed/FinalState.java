// Stand-in for the final kind of UiState.
package unnamed;

public class FinalState extends UiState {
    public FinalState(int order) {
        super(order);
    }
}
