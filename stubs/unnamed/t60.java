// Stand-in for a renamed library type with one suspending call (i).
package unnamed;

public interface t60 {
    Object i(Continuation continuation);
}
