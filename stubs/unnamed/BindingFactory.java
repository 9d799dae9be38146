// Stand-in for Firebase encoders' AtProtobuf property (the field's tag).
package unnamed;

public final class BindingFactory {
    public final int tag;

    public BindingFactory(int tag) {
        this.tag = tag;
    }
}
