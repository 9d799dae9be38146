/*
 * ALLOWED refers to the shared AppUrlTarget instance as a NavigationDecision.
 */
package unnamed;

public final class UrlDecision {
    public static final NavigationDecision ALLOWED = AppUrlTarget.INSTANCE;

    private UrlDecision() {
    }
}
