// Stand-in for a renamed library holder of a provider.
package unnamed;

public final class ProviderHolder {
    public Object provider;
}
