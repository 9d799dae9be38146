// Stand-in for protobuf's Utf8.Processor; Utf8Utils only holds one.
package unnamed;

public final class Utf8Codec {
    public final int kind;

    public Utf8Codec(int kind) {
        this.kind = kind;
    }
}
