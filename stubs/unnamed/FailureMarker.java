// Stand-in for kotlinx.coroutines' ListClosed: the mark that closes a job's list to the given permissions.
package unnamed;

public final class FailureMarker {
    public final int permissions;

    public FailureMarker(int permissions) {
        this.permissions = permissions;
    }
}
