/*
 * Exposes DefaultValues.UNSET as a shared default duration, set once at class load.
 */
package unnamed;

public abstract class DurationDefaults {
    public static final long defaultDuration;

    static {
        defaultDuration = DefaultValues.UNSET;
    }
}
