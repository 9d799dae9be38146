// Stand-in for protobuf's MessageInfoFactory.isSupported.
package unnamed;

public interface MessageTypeChecker {
    boolean isMessageType(Class cls);
}
