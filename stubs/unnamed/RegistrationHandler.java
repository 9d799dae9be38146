// Stand-in for Firebase encoders' AtProtobuf property (the field's tag).
package unnamed;

public final class RegistrationHandler {
    public final int tag;

    public RegistrationHandler(int tag) {
        this.tag = tag;
    }
}
