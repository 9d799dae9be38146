// Stand-in for protobuf-lite's GeneratedMessageLite, for messages whose dynamicMethod takes an argument.
package unnamed;

public abstract class BaseMessage extends ProtoMessageBase {
    public abstract Object dynamicMethod(int method, BaseMessage arg);

    @Override
    public Object dynamicMethod(int method) {
        return dynamicMethod(method, null);
    }
}
