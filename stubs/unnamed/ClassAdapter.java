// Stand-in for protobuf's MessageInfo as a MessageInfoFactory hands it out.
package unnamed;

public interface ClassAdapter {
}
