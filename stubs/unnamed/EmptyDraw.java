// Stand-in for Compose's draw block that draws only the content.
package unnamed;

public final class EmptyDraw implements EventDispatcher {
    public final int kind;

    public EmptyDraw(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return VoidResult.INSTANCE;
    }
}
