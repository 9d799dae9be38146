// Stand-in for protobuf's ListFieldSchema lite strategy, named by a mode.
package unnamed;

public final class ListFieldSchemas {
    public static final int MODE = 0;
}
