// Stand-in for Guava's AbstractCatchingFuture flags.
package unnamed;

public final class CatchingFutureBase {
    public static int flags;
}
