// Stand-in for Play services' BaseGmsClient: fetches its remote service, reports failed connections.
package unnamed;

public abstract class BaseGmsClient {
    public FailedListener connectionFailedListener;

    public abstract void getRemoteService(Object accountAccessor, Object scopes);

    public abstract Object getScopes();

    public interface FailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
