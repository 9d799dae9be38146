// Stand-in for the node of a StateModifierElement.
package unnamed;

public final class StateModifierNode extends Node {
    public ObservedState state;

    public StateModifierNode(ObservedState state) {
        this.state = state;
    }
}
