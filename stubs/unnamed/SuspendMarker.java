// Stand-in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED: what a suspending call returns when it will resume later.
package unnamed;

public class SuspendMarker {
    public static final SuspendMarker COROUTINE_SUSPENDED = new SuspendMarker();

    @Override
    public String toString() {
        return "COROUTINE_SUSPENDED";
    }
}
