/*
 * Binary action whose class loading registers a ConfigOption message factory. Its onEvent always
 * throws the exception that MessageFactory.unsupportedOperation builds from the first argument.
 */
package unnamed;

public final class Singleton implements BinaryAction {
    public static final Singleton INSTANCE = new Singleton();

    static {
        MessageRegistry.register(MessageFactory.create(ConfigOption.class, new OptionHandler(1)));
    }

    @Override
    public final void onEvent(Object first, Object second) {
        throw MessageFactory.unsupportedOperation(first);
    }
}
