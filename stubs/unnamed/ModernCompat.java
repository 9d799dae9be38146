// Stand-in for the platform compat helper of API 34 and later.
package unnamed;

public final class ModernCompat implements PlatformCompat {
    public static final ModernCompat INSTANCE = new ModernCompat();
}
