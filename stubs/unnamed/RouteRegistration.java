// Stand-in for the entry PrefixRouter hands back: unregistering removes the provider from its key's list.
package unnamed;

import java.util.List;

public final class RouteRegistration implements Registration {
    public final SortedArrayMap routes;
    public final String key;
    public final Object provider;
    public final int kind;

    public RouteRegistration(SortedArrayMap routes, String key, Object provider, int kind) {
        this.routes = routes;
        this.key = key;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void unregister() {
        List providers = (List) routes.remove(key);
        if (providers != null) {
            providers.remove(provider);
            if (!providers.isEmpty()) {
                routes.put(key, providers);
            }
        }
    }
}
