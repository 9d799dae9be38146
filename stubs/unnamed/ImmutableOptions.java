// Stand-in for CameraX's OptionsBundle: a frozen copy of a use case's config options.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImmutableOptions {
    public final Map options;

    public ImmutableOptions(Map options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap(options));
    }

    public static ImmutableOptions from(MutableOptions source) {
        return new ImmutableOptions(source.options);
    }

    public Object retrieveOption(OptionKey key, Object defaultValue) {
        return options.containsKey(key) ? options.get(key) : defaultValue;
    }
}
