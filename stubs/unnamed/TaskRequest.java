// Stand-in for Play services' TaskApiCall.
package unnamed;

public final class TaskRequest {
    public final Object call;
    public final ApiFeature[] features;
    public final boolean autoResolve;

    public TaskRequest(Object call, ApiFeature[] features, boolean autoResolve) {
        this.call = call;
        this.features = features;
        this.autoResolve = autoResolve;
    }
}
