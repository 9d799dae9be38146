// Stand-in for Play services' TaskApiCall.Builder.
package unnamed;

public final class TaskRequestBuilder {
    public Object call;
    public ApiFeature[] features;
    public boolean autoResolve = true;

    public static TaskRequestBuilder builder() {
        return new TaskRequestBuilder();
    }

    /**
     * There is no check that call is set, unlike Play services, whose build rejects a missing one.
     */
    public TaskRequest build() {
        return new TaskRequest(call, features, autoResolve);
    }
}
