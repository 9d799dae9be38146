/*
 * An action that never returns normally: accept throws whatever ExceptionHelper.propagate produces
 * from its first argument and ignores the second. Loading the class also registers a chain of
 * handlers for EventType.
 */
package unnamed;

public final class ThrowingHandler implements BinaryAction {

    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        Class<EventType> eventType = EventType.class;
        // Nests four registrations for EventType, giving the outer three priorities 2, 3 and 4,
        // and installs the outermost one.
        RegistrationBuilder.install(RegistrationBuilder.register(eventType,
                RegistrationBuilder.withPriority(RegistrationBuilder.register(eventType,
                        RegistrationBuilder.withPriority(RegistrationBuilder.register(eventType,
                                RegistrationBuilder.withPriority(RegistrationBuilder.register(eventType,
                                        new BaseRegistration(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object param, Object param2) {
        throw ExceptionHelper.propagate(param);
    }
}
