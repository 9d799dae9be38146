/*
 * A UrlTarget with a single shared instance; the private constructor prevents others.
 */
package unnamed;

public final class AppUrlTarget extends UrlTarget {
    public static final AppUrlTarget INSTANCE = new AppUrlTarget();

    private AppUrlTarget() {
    }
}
