package unnamed;

import java.net.URI;
import java.util.List;
import java.util.Locale;

/** Paths of the app's own pages, for the login flow. */
public final class PathUtil {
    /** Pages only a signed-in user reaches; leaving /login for one of them (or for "/") ends a login. */
    public static final List<String> protectedPaths = List.of("/personal", "/retail", "/account", "/billing");

    /**
     * The path of an https://app.example page with trailing slashes dropped ("/" for none), or null for
     * any other URL and for a path that only looks like another one: a backslash, a leading "//", an
     * encoded dot, slash, backslash or NUL, or dot segments.
     */
    public static String normalize(String url) {
        URI uri = CredentialRules.parseUri(url);
        if (uri == null || !"https".equalsIgnoreCase(uri.getScheme()) || !"app.example".equalsIgnoreCase(uri.getHost())
                || uri.getUserInfo() != null || (uri.getPort() != -1 && uri.getPort() != 443)) {
            return null;
        }
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        String lower = path.toLowerCase(Locale.ROOT);
        if (path.indexOf('\\') >= 0 || path.startsWith("//") || lower.contains("%2e") || lower.contains("%2f")
                || lower.contains("%5c") || lower.contains("%00") || !path.equals(uri.normalize().getRawPath())) {
            return null;
        }
        String trimmed = StringUtils.trimEnd(path, '/');
        return trimmed.isEmpty() ? "/" : trimmed;
    }
}
