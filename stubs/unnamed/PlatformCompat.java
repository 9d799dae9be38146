// Stand-in for the platform compat helper of a VersionAwareProvider.
package unnamed;

public interface PlatformCompat {
}
