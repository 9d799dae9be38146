// Stand-in for Compose's VelocityTracker: one one-dimensional tracker per axis.
package unnamed;

public final class VelocityTracker {
    public final VelocityTracker1D xVelocityTracker = new VelocityTracker1D();
    public final VelocityTracker1D yVelocityTracker = new VelocityTracker1D();
}
