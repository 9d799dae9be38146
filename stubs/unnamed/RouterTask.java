// Stand-in for Play services measurement's posted router work.
package unnamed;

public final class RouterTask implements Runnable {
    public final Router router;
    public final Request request;
    public final int kind;

    public RouterTask(Router router, Request request, int kind) {
        this.router = router;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
