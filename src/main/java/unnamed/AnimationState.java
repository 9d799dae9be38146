package unnamed;

/** The running animations of a transition and when they started (Long.MIN_VALUE before the first frame). */
public final class AnimationState {
    public long startTime = Long.MIN_VALUE;
    public final ItemList items = new ItemList();
    public final ValueHolder running = new MutableStateImpl(Boolean.FALSE);
}
