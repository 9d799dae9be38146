// Stand-in for Compose's KeyframesSpec keyframe: a value and its easing.
package unnamed;

public final class Keyframe {
    public final Float value;
    public final Easing easing;

    public Keyframe(Float value, Easing easing) {
        this.value = value;
        this.easing = easing;
    }
}
