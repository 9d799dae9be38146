// Stand-in for the creation states of a renamed library component.
package unnamed;

public enum CreationState {
    PENDING, CREATING, CREATED
}
