package unnamed;

/**
 * Where a URL goes, as UrlPolicy decides it: the app's own page (AppUrlTarget), another site in a
 * Custom Tab (OpenInCustomTab), another app by scheme (ExternalHandoff) or nowhere (RefusedUrl).
 */
public abstract class NavigationDecision {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
