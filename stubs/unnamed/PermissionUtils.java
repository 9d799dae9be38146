// Stands in for androidx.core's ContextCompat under a second name (see PermissionCompat).
package unnamed;

public final class PermissionUtils extends PermissionCompat {
}
