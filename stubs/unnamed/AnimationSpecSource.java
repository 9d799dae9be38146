// Stand-in for Compose's VectorizedAnimationSpec: value, velocity and duration of an animation by
// play time.
package unnamed;

public interface AnimationSpecSource {
    VectorValue valueAtNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue velocityAtNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue endVelocity(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    long durationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    boolean isInfinite();
}
