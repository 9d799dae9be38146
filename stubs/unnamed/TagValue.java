// Stand-in for Firebase encoders' AtProtobuf property (the field's tag).
package unnamed;

public final class TagValue {
    public final int tag;

    public TagValue(int tag) {
        this.tag = tag;
    }
}
