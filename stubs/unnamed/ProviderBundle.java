// Stand-in for the injected providers of a Play services API call: executor and client.
package unnamed;

public final class ProviderBundle {
    public final ValueProvider executorProvider;
    public final ValueProvider clientProvider;

    public ProviderBundle(ValueProvider executorProvider, ValueProvider clientProvider) {
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
    }
}
