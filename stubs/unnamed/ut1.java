// Stand-in for protobuf's Protobuf schema registry.
package unnamed;

public final class ut1 {
    public static final ut1 c = new ut1();
}
