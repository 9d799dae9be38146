// Stand-in for the empty starting UiState.
package unnamed;

public final class InitialStates {
    public static final UiState EMPTY = new UiState(0);
}
