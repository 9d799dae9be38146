// Stand-in for Compose's VelocityTracker: one one-dimensional tracker per axis.
package unnamed;

public final class VelocityTracker {
    public final f00 xVelocityTracker = new f00();
    public final f00 yVelocityTracker = new f00();
}
