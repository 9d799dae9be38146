// Stand-in for androidx.lifecycle.SavedStateHandle: impl is its implementation, savedStateProvider its saved-state provider.
package unnamed;

public final class SavedStateHandle {
    public final SavedStateHandle impl = this;
    public SavedStateProvider savedStateProvider;
}
