package unnamed;

/** Kind 2: a new page started, so the page bridge drops what the previous page asked for. */
public final class StateAction implements PageTracker {
    public final ValueHolder holder;
    public final int kind;

    public StateAction(ValueHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void trackPage(String url) {
        Object bridge = holder.getValue();
        if (bridge instanceof WebBridge) {
            ((WebBridge) bridge).resetState();
        }
    }
}
