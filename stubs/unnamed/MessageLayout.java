// Stand-in for protobuf-lite's message info factory result.
package unnamed;

public interface MessageLayout {
}
