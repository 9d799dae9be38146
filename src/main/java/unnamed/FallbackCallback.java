/*
 * Fails over a request. On failure it tries to complete the session with a result taken from the
 * request. If there is no result, or tryComplete refuses it, it records a marker and tries once
 * more. Only after both attempts fail does it finish the dispatcher with a built failure.
 */
package unnamed;

public final class FallbackCallback extends BaseCallback {
    public final RequestDispatcher engine;
    public final RequestContext session;
    public final RequestResult request;
    public final Object token;

    public FallbackCallback(RequestDispatcher engine, RequestContext session, RequestResult request, Object token) {
        this.engine = engine;
        this.session = session;
        this.request = request;
        this.token = token;
    }

    @Override
    public void onFailure(Throwable error) {
        RequestResult fallbackResult = RequestDispatcher.takeResult(request);
        // tryComplete returning true means the session was completed with the fallback result, so
        // the failure path is skipped.
        if (fallbackResult != null && engine.tryComplete(session, fallbackResult, token)) {
            return;
        }

        session.log.record(new FailureMarker(2), 2);
        // Check once more after recording the marker before finishing
        fallbackResult = RequestDispatcher.takeResult(request);
        if (fallbackResult != null && engine.tryComplete(session, fallbackResult, token)) {
            return;
        }

        engine.finish(engine.buildFailure(session, token));
    }

    @Override
    public boolean isRetryable() {
        // Always false, so this callback is not marked for retrying.
        return false;
    }
}
