// Stand-in for a Google Analytics string flag set.
package unnamed;

public final class StringFlags {
    public static final FlagRegistry.Flag FLAG = new FlagRegistry.Flag("measurement.client.string_flag", "");
}
