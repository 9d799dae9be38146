// Stand-in for protobuf's MessageInfoFactory.messageInfoFor.
package unnamed;

public interface MessageInfoProvider extends ConfigElement {
    MessageInfo getMessageInfo(Class cls);
}
