// Stand-in for Compose's DisposableEffectResult: kind 4 dismisses its dialog, kind 2 ends its owner's effect.
package unnamed;

public final class DisposeAction {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
