// Stand-in for a Google Analytics boolean flag set.
package unnamed;

public final class BooleanFlags {
    public static final FlagRegistry.Flag FLAG = new FlagRegistry.Flag("measurement.client.boolean_flag", Boolean.FALSE);
}
