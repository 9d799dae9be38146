// Stand-in for Compose's AnimationVector (see MotionVector).
package unnamed;

public abstract class VectorValue extends MotionVector {}
