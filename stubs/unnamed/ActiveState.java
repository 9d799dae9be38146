// Stand-in for the active kind of UiState.
package unnamed;

public class ActiveState extends UiState {
    public ActiveState(int order) {
        super(order);
    }
}
