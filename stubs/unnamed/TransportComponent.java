// Stand-in for datatransport's Dagger component: the providers it is wired from.
package unnamed;

public final class TransportComponent {
    public ValueProvider executorProvider;
    public InstanceProvider contextProvider;
    public ValueProvider registryProvider;
    public MultiRoleHolder schemaProvider;
    public ValueProvider storeProvider;
    public ValueProvider runtimeProvider;
}
