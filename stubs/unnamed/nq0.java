// Stand-in for protobuf's built-in message-info factories (b the generated one, kind 1 the empty fallback).
package unnamed;

public final class nq0 implements na1 {
    public static final nq0 b = new nq0(0);

    public final int kind;

    public nq0(int kind) {
        this.kind = kind;
    }
}
