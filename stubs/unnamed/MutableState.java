// Stand-in for Compose's MutableState as the Recomposer holds its state (see StateHolder).
package unnamed;

public interface MutableState extends StateHolder {
}
