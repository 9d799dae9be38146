// Stand-in for protobuf's MessageInfo: a message's flags, syntax and default instance.
package unnamed;

public class MessageInfo {
    public final ProtoMessageBase defaultInstance;
    public final int flags;

    public MessageInfo(ProtoMessageBase defaultInstance, int flags) {
        this.defaultInstance = defaultInstance;
        this.flags = flags;
    }

    /** 1 for proto2 (flag bit 1), 2 for proto3. */
    public int getSyntax() {
        return (flags & 1) == 1 ? 1 : 2;
    }
}
