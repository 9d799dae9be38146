// Stand-in for CameraX's ListFuture: the completer attached to it.
package unnamed;

public final class ListFuture {
    public ResultCompleter completer;
}
