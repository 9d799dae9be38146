/*
 * A handler whose perform always throws the error ErrorFactory builds from the first argument.
 */
package unnamed;

public final class FailingHandler implements BinaryAction {
    public static final FailingHandler INSTANCE = new FailingHandler();

    static {
        // Runs once, when this class is first initialized.
        Registrations.register(Registrations.entry(RegisteredType.class, new RegistrationHandler(1)));
    }

    @Override
    public final void perform(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
