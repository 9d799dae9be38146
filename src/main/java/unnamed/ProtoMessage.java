/*
 * A small protocol-buffer message with a presence bit field, a long value and a string name,
 * registered with the runtime under a shared default instance. The runtime reaches its metadata, a
 * new instance, a builder, the default instance and the parser through dynamicMethod.
 */
package unnamed;

public final class ProtoMessage extends ProtoMessageBase {
    private static volatile MessageParser PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0_;
    private long value_;
    private String name_ = "";

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The method number is shifted by one: 0 reports the message as initialized, 2 gives the
        // schema info, 3 a new instance, 4 a builder, 5 the default instance and 6 the shared
        // parser; any other number throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile field creates the parser once, even when
                // several threads ask at the same time.
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
