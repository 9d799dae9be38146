// Stand-in for Firebase encoders' AtProtobuf property (the field's tag).
package unnamed;

public final class FieldOptions {
    public final int tag;

    public FieldOptions(int tag) {
        this.tag = tag;
    }
}
