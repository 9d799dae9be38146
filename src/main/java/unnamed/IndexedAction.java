package unnamed;

/** Kind 25: the renderer crash handler, which hands the crash to the screen's ExternalHandler. */
public final class IndexedAction implements CrashHandler {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handle() {
        ((ExternalHandler) target).onRendererGone();
    }
}
