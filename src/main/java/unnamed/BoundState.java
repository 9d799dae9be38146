/*
 * A readable value that, on every read, pushes the binding tracker's current segment into an
 * animated state and returns that state's value. update maps the segment's target through
 * valueMapper and maps the whole segment through keyMapper to a MotionSpec.
 */
package unnamed;

public final class BoundState implements ReadableValue {
    public final BindingHost binding;
    public final AnimatedState state;
    public OneArgFunction keyMapper;
    public OneArgFunction valueMapper;

    public BoundState(BindingHost bindingHost, AnimatedState animatedState, OneArgFunction keyMapper, OneArgFunction valueMapper) {
        this.binding = bindingHost;
        this.state = animatedState;
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
    }

    public final void update(SegmentPair segmentPair) {
        Object target = this.valueMapper.invoke(segmentPair.target);
        // While the tracker is active, both the initial value and the target are replaced.
        // Otherwise only the target and the spec are updated.
        if (this.binding.tracker.isActive()) {
            this.state.updateInitialAndTarget(this.valueMapper.invoke(segmentPair.initial), target, (MotionSpec) this.keyMapper.invoke(segmentPair));
        } else {
            this.state.updateTarget(target, (MotionSpec) this.keyMapper.invoke(segmentPair));
        }
    }

    @Override
    public final Object getValue() {
        // Reading has a side effect: each getValue calls update first, so the returned value
        // reflects the segment that is current at read time.
        update(this.binding.tracker.currentSegment());
        return this.state.valueState.getValue();
    }
}
