// Stand-in for the platform compat helper before API 34.
package unnamed;

public final class LegacyCompat implements PlatformCompat {
    public static final LegacyCompat INSTANCE = new LegacyCompat();
}
