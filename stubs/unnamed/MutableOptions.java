// Stand-in for CameraX's MutableOptionsBundle: a use case's config options while it is built.
package unnamed;

import java.util.LinkedHashMap;

public class MutableOptions {
    public final LinkedHashMap options = new LinkedHashMap();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public Object retrieveOption(OptionKey key, Object defaultValue) {
        return options.containsKey(key) ? options.get(key) : defaultValue;
    }

    public void insertOption(OptionKey key, Object value) {
        options.put(key, value);
    }
}
