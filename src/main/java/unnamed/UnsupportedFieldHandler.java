/*
 * Shared handler that always throws Util.unsupported for the value node. Loading the class
 * registers a ConfigOption field that wraps a field tagged 2.
 */
package unnamed;

public final class UnsupportedFieldHandler implements BinaryAction {
    public static final UnsupportedFieldHandler INSTANCE = new UnsupportedFieldHandler();

    static {
        Class<ConfigOption> type = ConfigOption.class;
        Registry.register(Util.fieldOf(ConfigOption.class, Util.withTag(Util.fieldOf(type, new FieldOptions(1)), 2)));
    }

    @Override
    public final void handle(Object valueNode, Object extensionEntry) { throw Util.unsupported(valueNode); }
}
