// Stand-in for datatransport's backend request (url, api key, log batch) and its WorkScheduler, the two roles the
// merged class casts it to.
package unnamed;

public abstract class TransportHolder {
    public Object url;
    public Object apiKey;
    public Object payload;

    public abstract void schedule(EventContext context, int attempt, boolean force);
}
