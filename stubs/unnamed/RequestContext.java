// Stand-in for kotlinx.coroutines' Finishing state: a job that waits for its children before it completes.
package unnamed;

public final class RequestContext {
    public final RequestDispatcher log;

    public RequestContext(RequestDispatcher job) {
        this.log = job;
    }
}
