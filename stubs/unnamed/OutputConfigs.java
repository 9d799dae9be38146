// Stand-in for CameraX's ImageOutputConfig: its target-resolution option and the check of a use case's options.
package unnamed;

import android.util.Size;

import java.util.Map;

public final class OutputConfigs {
    public static final OptionKey TARGET_RESOLUTION = new OptionKey("camerax.core.imageOutput.targetResolution", Size.class);

    private OutputConfigs() {
    }

    /** Each option's value must be of its key's type. */
    public static void validate(ImmutableOptions config) {
        for (Object entry : config.options.entrySet()) {
            OptionKey key = (OptionKey) ((Map.Entry) entry).getKey();
            Object value = ((Map.Entry) entry).getValue();
            if (value != null && !key.valueClass.isInstance(value)) {
                throw new IllegalArgumentException("Option " + key + " needs a " + key.valueClass.getSimpleName() + ", not " + value);
            }
        }
    }
}
