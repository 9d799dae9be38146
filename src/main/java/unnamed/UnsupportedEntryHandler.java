/*
 * Shared handler whose handle always throws what Util.unsupported builds for the value node.
 * Loading the class registers a ConfigOption field.
 */
package unnamed;

public final class UnsupportedEntryHandler implements BinaryAction {
    public static final UnsupportedEntryHandler INSTANCE = new UnsupportedEntryHandler();

    static {
        var opts = new FieldOptions(1);
        Registry.register(Util.fieldOf(ConfigOption.class, opts));
    }

    @Override
    public final void handle(Object valueNode, Object extensionEntry) {
        throw Util.unsupported(valueNode);
    }
}
