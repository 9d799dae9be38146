// Stand-in for Compose's VelocityTracker1D; nothing adds samples here, and with none the velocity is 0.
package unnamed;

public final class VelocityTracker1D {
    public float calculateVelocity(float maximumVelocity) {
        return 0f;
    }
}
