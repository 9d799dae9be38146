// Stand-in for Compose's keyframes by time (ms).
package unnamed;

public final class KeyframeMap extends java.util.TreeMap<Integer, Keyframe> {
}
