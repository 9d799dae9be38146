// Stand-in for kotlin.coroutines.Continuation (see Continuation), whose resumeWith the files name f.
package unnamed;

public interface b40 extends Continuation {
    default void f(Object result) {
        resumeWith(result);
    }
}
