// Stand-in for a renamed library type that is only passed along here.
package unnamed;

public final class i01 {
}
