// Stand-in for CameraX's ListFuture: the completer attached to it (h0).
package unnamed;

public final class l61 {
    public an h0;
}
