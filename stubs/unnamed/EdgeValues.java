// Stand-in for the edge values a transition is given.
package unnamed;

public final class EdgeValues {
}
