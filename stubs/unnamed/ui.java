// Stand-in for Play services' BaseGmsClient: fetches its remote service, reports failed connections.
package unnamed;

public abstract class ui {
    public FailedListener p;

    public abstract void j(Object accountAccessor, Object scopes);

    public abstract Object k();

    public interface FailedListener {
        void c(ConnectionResult result);
    }
}
