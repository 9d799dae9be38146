// Stand-in for protobuf's MessageInfo under a second name (see MessageInfo).
package unnamed;

public class MessageLayout extends MessageInfo {
    public MessageLayout(ProtoMessageBase defaultInstance, int flags) {
        super(defaultInstance, flags);
    }
}
