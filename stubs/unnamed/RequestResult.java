// Stand-in for kotlinx.coroutines' ChildHandleNode: a child job in its parent's list.
package unnamed;

public final class RequestResult {
    public final RequestDispatcher owner;
    public final RequestDispatcher job;

    public RequestResult(RequestDispatcher owner, RequestDispatcher job) {
        this.owner = owner;
        this.job = job;
    }
}
