// Stand-in for Play services' ConnectionResult (Y is the status code, 0 success).
package unnamed;

public final class e30 {
    public final int Y;

    public e30(int code) {
        this.Y = code;
    }
}
