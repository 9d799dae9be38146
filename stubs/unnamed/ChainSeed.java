// Stand-in for Firebase encoders' AtProtobuf property (the field's tag).
package unnamed;

public final class ChainSeed {
    public final int tag;

    public ChainSeed(int tag) {
        this.tag = tag;
    }
}
