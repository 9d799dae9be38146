// Stand-in for Play services' ConnectionResult (its status code, 0 success).
package unnamed;

public final class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int code) {
        this.statusCode = code;
    }
}
