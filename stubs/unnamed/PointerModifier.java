// Stand-in for Compose's pointer-input node: its builder and the handler of its events.
package unnamed;

public final class PointerModifier extends Node {
    public final ModifierBuilder builder;
    public final Object handler;

    public PointerModifier(ModifierBuilder builder, Object handler) {
        this.builder = builder;
        this.handler = handler;
    }
}
