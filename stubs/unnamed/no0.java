// Stand-in for Kotlin's function type (P) -> R (see EventDispatcher), whose invoke the files name i.
package unnamed;

public interface no0 extends EventDispatcher {
    Object i(Object arg);

    @Override
    default Object invoke(Object arg) {
        return i(arg);
    }
}
