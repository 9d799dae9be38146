/*
 * A modifier element keyed by its observed state. create makes a node holding that state, and
 * update moves a new state onto an existing node. Two elements are equal when their states are
 * equal, and hashCode follows the state too, so equal elements hash alike.
 */
package unnamed;

final class StateModifierElement extends ModifierElement {
    public final ObservedState state;
    public StateModifierElement(ObservedState state) {
        this.state = state;
    }

    @Override
    public final Node create() {
        return new StateModifierNode(this.state);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateModifierElement)) {
            return false;
        }
        return ObjectUtils.areEqual(((StateModifierElement) obj).state, this.state);
    }

    @Override
    public final void update(Node node) {
        StateModifierNode stateNode = (StateModifierNode) node;
        ObservedState newState = this.state;
        // The node is invalidated only when the state really changes, so an equal state causes no
        // extra work.
        if (!ObjectUtils.areEqual(newState, stateNode.state)) {
            stateNode.state = newState;
            stateNode.invalidate();
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
