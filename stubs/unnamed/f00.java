// Stand-in for Compose's VelocityTracker1D; nothing adds samples here, and with none the velocity is 0.
package unnamed;

public final class f00 {
    public float d(float maximumVelocity) {
        return 0f;
    }
}
