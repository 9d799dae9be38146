// Stand-in for protobuf's NewInstanceSchema lite strategy, named by a mode.
package unnamed;

public final class NewInstanceSchemas {
    public static final int MODE = 0;
}
