/*
 * Singleton whose fail converts its first argument through ErrorConverter and throws it, ignoring
 * the second; loading the class installs a BoundType binding.
 */
package unnamed;

public final class ErrorThrower implements BinaryAction {

    public static final ErrorThrower INSTANCE = new ErrorThrower();

    static {
        TypeBindings.install(TypeBindings.bind(BoundType.class, new BindingFactory(1)));
    }

    @Override
    public final void fail(Object first, Object second) {
        throw ErrorConverter.toThrowable(first);
    }
}
