// Stand-in for protobuf's Protobuf class: the runtime mode flag read before building schemas.
package unnamed;

public final class ProtoSupport {
    public static int mode;
}
