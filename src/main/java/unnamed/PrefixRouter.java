/*
 * Router holding two maps from key to list. Static routes are copied once from a LinkedHashMap at
 * construction, and dynamic routes are created lazily by addRoute. consume looks a key up among
 * the static routes, returns the first value and leaves the rest stored under that key, so
 * repeated calls hand values out one at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PrefixRouter implements Router {
    public final SortedArrayMap staticRoutes;
    public SortedArrayMap dynamicRoutes;

    @Override
    public final Registration addRoute(String path, ComposeOwner owner) {
        // The loop only searches for a non-blank character. The first one found registers the
        // whole path unchanged, and an empty or all-blank path is logged and yields null.
        for (int i = 0; i < path.length(); i++) {
            if (!StringUtils.isBlankChar(path.charAt(i))) {
                SortedArrayMap dynamicRoutes = this.dynamicRoutes;
                if (dynamicRoutes == null) {
                    dynamicRoutes = new SortedArrayMap();
                    this.dynamicRoutes = dynamicRoutes;
                }
                // Owners for the same path collect in one list in registration order, and
                // duplicates are kept.
                Object routes = dynamicRoutes.get(path);
                if (routes == null) {
                    routes = new ArrayList();
                    dynamicRoutes.put(path, routes);
                }
                ((List) routes).add(owner);
                return new RouteRegistration(dynamicRoutes, path, owner, 24);
            }
        }
        Logger.error("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean isValidKey(Object key) {
        return KeyValidator.isValid(key);
    }

    @Override
    public final Object consume(String input) {
        SortedArrayMap staticRoutes = this.staticRoutes;
        List matches = staticRoutes != null ? (List) staticRoutes.find(input) : null;
        if (matches != null && !matches.isEmpty()) {
            // Keep the remaining values for later lookups of the same key.
            if (matches.size() > 1 && staticRoutes != null) {
                // The stored list is replaced by a view of its tail, e.g. [a, b, c] returns a and
                // leaves [b, c]. A one-element list is never replaced, so its single value is
                // returned on every call.
                List remaining = matches.subList(1, matches.size());
                int idx = staticRoutes.indexOf(input);
                if (idx < 0) idx ^= -1;
                Object old = staticRoutes.values[idx];
                        staticRoutes.keys[idx] = input;
                        staticRoutes.values[idx] = remaining;
                List oldList = (List) old;
            }
            return matches.get(0);
        }
        return null;
    }

    public PrefixRouter(LinkedHashMap staticRoutes) {
        SortedArrayMap routes;
        // A null or empty map leaves staticRoutes null, which consume treats as no match.
        if (staticRoutes != null && !staticRoutes.isEmpty()) {
            routes = new SortedArrayMap(staticRoutes.size());
            for (Map.Entry entry : (Set<Map.Entry>) staticRoutes.entrySet()) {
                routes.put(entry.getKey(), entry.getValue());
            }
        } else {
            routes = null;
        }
        this.staticRoutes = routes;
    }
}
