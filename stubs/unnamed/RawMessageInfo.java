// Stand-in for protobuf's RawMessageInfo: the message info a generated message hands out; its info
// string starts with the flags.
package unnamed;

public class RawMessageInfo extends MessageInfo {
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(ProtoMessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info.isEmpty() ? 0 : info.charAt(0));
        this.info = info;
        this.objects = objects;
    }
}
