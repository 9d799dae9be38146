/*
 * Series of linear keyframes keyed by integer time, with a default duration of 300. addKeyframe
 * stores a new linear keyframe at the given time and returns it.
 */
package unnamed;

public final class TimedSeries {
    public final KeyframeMap keyframes = new KeyframeMap();
    public int duration = 300;

    public final Keyframe addKeyframe(Float value, int time) {
        Keyframe newKeyframe = new Keyframe(value, Easing.LINEAR);
        this.keyframes.put(time, newKeyframe);
        return newKeyframe;
    }
}
