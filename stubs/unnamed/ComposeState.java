// Stand-in for the Compose state a ComposeCallback restarts with (only passed along).
package unnamed;

public interface ComposeState {
}
