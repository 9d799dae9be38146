// Stand-in for androidx.savedstate.SavedStateRegistry (obfuscated name): c registers a provider under a key.
package unnamed;

import java.util.LinkedHashMap;

public final class v22 {
    public final LinkedHashMap<String, l00> providers = new LinkedHashMap<>();

    public void c(String key, l00 provider) {
        if (providers.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }
}
