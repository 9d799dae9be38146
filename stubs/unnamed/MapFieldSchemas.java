// Stand-in for protobuf's MapFieldSchema lite strategy, named by a mode.
package unnamed;

public final class MapFieldSchemas {
    public static final int MODE = 0;
}
