// Stand-in for Firebase encoders' AtProtobuf property (the field's tag).
package unnamed;

public final class BindingTag {
    public final int tag;

    public BindingTag(int tag) {
        this.tag = tag;
    }
}
