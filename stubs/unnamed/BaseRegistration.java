// Stand-in for Firebase encoders' AtProtobuf property (the field's tag).
package unnamed;

public final class BaseRegistration {
    public final int tag;

    public BaseRegistration(int tag) {
        this.tag = tag;
    }
}
