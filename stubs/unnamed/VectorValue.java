// Stand-in for Compose's AnimationVector as the animation spec passes it.
package unnamed;

public interface VectorValue {
}
