// Stand-in for protobuf's ByteString: its size and whether a rope of it is balanced.
package unnamed;

public abstract class ByteSequence {
    public abstract int size();

    public boolean isBalanced() {
        return true;
    }
}
