// Stand-in for Compose's TransitionAnimationState: a value that moves to its target.
package unnamed;

public final class AnimatedState {
    public final MutableStateImpl valueState;
    public Object initial;
    public Object target;
    public MotionSpec spec;

    public AnimatedState(Object value) {
        this.valueState = new MutableStateImpl(value);
    }

    /** Without a running animation the value is at the target at once. */
    public void updateTarget(Object target, MotionSpec spec) {
        this.target = target;
        this.spec = spec;
        valueState.setValue(target);
    }

    public void updateInitialAndTarget(Object initial, Object target, MotionSpec spec) {
        this.initial = initial;
        updateTarget(target, spec);
    }
}
