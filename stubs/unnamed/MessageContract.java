// Stand-in for protobuf's MessageLiteOrBuilder.
package unnamed;

public interface MessageContract {
}
