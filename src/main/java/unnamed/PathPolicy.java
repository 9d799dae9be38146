package unnamed;

/**
 * Path rules for loads of the app's own pages: the hardening of UrlRules.safeUri (no backslash,
 * no leading "//", no encoded dot, slash, backslash or NUL, no dot segments). Every other path is
 * allowed, whatever the method.
 */
public class PathPolicy {
    public PolicyDecision check(String rawPath, String method) {
        String path = rawPath == null || rawPath.isEmpty() ? "/" : rawPath;
        // Checked as a path on the app's host, so the rule is the one UrlRules holds.
        if (!path.startsWith("/") || UrlRules.safeUri(UrlPolicy.APP_ORIGIN + path) == null) {
            return PolicyDecision.DENY;
        }
        return PolicyDecision.ALLOW;
    }
}
