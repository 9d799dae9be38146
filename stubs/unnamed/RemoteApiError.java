// Stand-in for Play services' ApiException.
package unnamed;

public final class RemoteApiError extends Exception {
    public RemoteApiError(String message) {
        super(message);
    }
}
