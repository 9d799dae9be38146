package unnamed;

/** One animation of a transition: its spec, the value it writes, and where it is in its run. */
public final class AnimatedValue {
    public Spec spec;
    public ValueHolder output;
    public Visibility visibility;
    public boolean restart;
    public boolean finished;
    public long startOffset;

    public abstract static class Spec {
        public Object target;

        public abstract Object valueAt(long playTimeMillis);

        public abstract boolean isFinishedAt(long playTimeMillis);
    }

    public static final class Visibility {
        public ValueHolder visible;
    }
}
