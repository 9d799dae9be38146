/*
 * A BaseMessage subclass with five private fields. At class load it creates its default instance
 * and registers it with BaseMessage. dynamicMethod answers BaseMessage's numbered requests.
 */
package unnamed;

public final class ProtoSettings extends BaseMessage implements MessageContract {

    private static final ProtoSettings DEFAULT_INSTANCE;

    static {
        // The instance is created and stored before registration, so DEFAULT_INSTANCE is set
        // before any dynamicMethod call can return it.
        ProtoSettings instance = new ProtoSettings();
        DEFAULT_INSTANCE = instance;
        BaseMessage.registerDefaultInstance(ProtoSettings.class, instance);
    }

    private String key_;

    private boolean confirmed_;

    private int value_;

    private int flags_;

    private int count_;

    public ProtoSettings() {
        // key_ starts empty and flags_ starts at 1; the other fields keep Java defaults of false
        // and 0.
        this.key_ = "";
        this.flags_ = 1;
    }

    // Serves the initialization flag, schema, new instances, builders and the default instance by index.
    @Override
    public final Object dynamicMethod(int chainLen, BaseMessage position) {
        // Shifted by one: 1 returns byte 1, 3 returns the schema, 4 a new instance, 5 a
        // TypedBuilder with 19, and 6 the default instance. 2 and any other value return null.
        return switch (chainLen - 1) {
            case 0 -> (byte) 1;
            case 2 -> new SchemaInfo(DEFAULT_INSTANCE,
                    "",
                    new Object[]{
                            "",
                            "",
                            "",
                            EnumVerifiers.SETTINGS_VERIFIER,
                            "",
                            "",
                    });
            case 3 -> new ProtoSettings();
            case 4 -> new TypedBuilder(19, DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }
}
