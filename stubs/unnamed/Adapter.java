// Stand-in for protobuf's MessageInfo under the name ConfigProvider uses.
package unnamed;

public interface Adapter extends ClassAdapter {
}
