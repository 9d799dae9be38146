// Stand-in for Compose's VelocityTracker: one one-dimensional tracker per axis.
package unnamed;

public final class z70 {
    public final VelocityTracker1D Y = new VelocityTracker1D();
    public final VelocityTracker1D Z = new VelocityTracker1D();
}
