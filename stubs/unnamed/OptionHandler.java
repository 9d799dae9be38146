// Stand-in for Firebase encoders' AtProtobuf property (the field's tag).
package unnamed;

public final class OptionHandler {
    public final int tag;

    public OptionHandler(int tag) {
        this.tag = tag;
    }
}
