// Stand-in for the state a StateModifierElement watches.
package unnamed;

public interface ObservedState {
}
