// Stand-in for androidx.compose.runtime.ComposerImpl under a second name; the host composes with this one.
package unnamed;

public final class UiComposerImpl extends ComposerImpl implements UiComposer {
    public UiComposerImpl(ComposeHostView hostView) {
        super(hostView);
    }
}
