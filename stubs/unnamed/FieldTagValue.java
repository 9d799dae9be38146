// Stand-in for Firebase encoders' AtProtobuf property (the field's tag).
package unnamed;

public final class FieldTagValue {
    public final int tag;

    public FieldTagValue(int tag) {
        this.tag = tag;
    }
}
