// Stand-in for Compose's VelocityTracker: one one-dimensional tracker per axis.
package unnamed;

public final class z70 {
    public final f00 Y = new f00();
    public final f00 Z = new f00();
}
