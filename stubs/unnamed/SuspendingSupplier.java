// Stand-in for a renamed library type with one suspending call that yields a value.
package unnamed;

public interface SuspendingSupplier {
    Object get(Continuation continuation);
}
