/*
 * Decides which URLs on one fixed https host may be opened, and under which section. safeUri keeps
 * a parsed URI only for that host and only when its raw path passes several shape checks.
 * toAllowedUrl rebuilds such a URL from the fixed origin when its path lies under /personal or
 * /retail. isAllowedPath matches a normalized path against per-scope sets and patterns.
 * hasSessionCookie scans a Cookie header for a non-blank session cookie.
 */
package unnamed;

import java.net.URI;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class UrlRules {
    public static final Set SESSION_COOKIE_NAMES;
    public static final MimeTypePolicy PRODUCT_PATH_PATTERN;
    public static final MimeTypePolicy PRODUCT_EDIT_PATH_PATTERN;
    public static final MimeTypePolicy PURCHASE_EDIT_PATH_PATTERN;
    public static final Set RETAIL_PATHS;
    public static final Set PERSONAL_PATHS;

    /**
     * A null or empty raw path becomes "/". Any longer path has trailing '/' trimmed by
     * StringOps.trimEnd, so "/retail/" becomes "/retail".
     */
    public static String normalizedPath(URI uri) {
        String path = uri.getRawPath();
        if (path == null) {
            path = "";
        }

        if (path.length() == 0) {
            path = "/";
        }

        if (path.length() <= 1) {
            return path;
        } else {
            return StringOps.trimEnd(path, '/');
        }
    }

    /**
     * A null header gives false. Otherwise pairs come from the ';'-separated parts through the
     * mapped and filtered sequence. The first pair that has a listed session name and a non-blank
     * value returns true.
     */
    public static boolean hasSessionCookie(String cookieHeader) {
        if (cookieHeader != null) {
            List parts = StringOps.split(cookieHeader, new char[]{';'});
            IndexedList indexedParts = new IndexedList(0, parts);
            Transforms transform = Transforms.IDENTITY;
            FilteredSequence pairs = SequenceOps.mapNotNull(
                    new MappedSequence(indexedParts, transform, 3), new KeyComparator(1));
            FilteredIterator iterator = new FilteredIterator(pairs);

            while (iterator.hasNext()) {
                NameValue pair = (NameValue) iterator.next();
                String name = (String) pair.name;
                String value = (String) pair.value;
                if (SESSION_COOKIE_NAMES.contains(name) && !StringOps.isBlank(value)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Ordinal 0 allows the retail set or any of the three numbered-path patterns; ordinals 1 and 2
     * allow only the personal set. "/retail/products/42/" normalizes to "/retail/products/42" and
     * matches the product pattern.
     */
    public static boolean isAllowedPath(URI uri, AccessScope scope) {
        String path = normalizedPath(uri);
        switch (scope.ordinal()) {
            case 0:
                return RETAIL_PATHS.contains(path) || PRODUCT_PATH_PATTERN.matches(path) || PRODUCT_EDIT_PATH_PATTERN.matches(path) || PURCHASE_EDIT_PATH_PATTERN.matches(path);
            case 1:
            case 2:
                return PERSONAL_PATHS.contains(path);
            default:
                // Any ordinal above 2 reaches Failures.unexpectedBranch; false is returned only if
                // that call returns.
                Failures.unexpectedBranch();
                return false;
        }
    }

    /**
     * A port of -1 means the URI names none, so only an absent port or an explicit 443 passes. Any
     * user-info part rejects the URI.
     */
    public static boolean isDeskHost(URI uri) {
        return NumberParser.equal(uri.getScheme(), "https") && NumberParser.equal(uri.getHost(), "app.example") && uri.getUserInfo() == null && (uri.getPort() == -1 || uri.getPort() == 443);
    }

    /**
     * Personal is tested before Retail. A path such as "/personalx" matches neither the exact name
     * nor the slash prefix, so it yields null.
     */
    public static Section resolveSection(URI uri) {
        String path = normalizedPath(uri);
        if (ObjectChecks.equal(path, "/personal") || NumberParser.startsWith(path, "/personal/", false)) {
            return Section.Personal;
        } else {
            return path.equals("/retail") || NumberParser.startsWith(path, "/retail/", false) ? Section.Retail : null;
        }
    }

    /**
     * Only the raw path and raw query survive; the fragment and any explicit port are dropped. The
     * path is used without normalizedPath, so a trailing slash is kept. "/retail/products?x=1#top"
     * becomes the fixed origin plus "/retail/products?x=1".
     */
    public static String toAllowedUrl(String raw) {
        URI uri = safeUri(raw);
        if (uri != null) {
            Section section = resolveSection(uri);
            if (section != null) {
                String query = uri.getRawQuery();
                String prefixedQuery;
                if (query != null) {
                    prefixedQuery = "?".concat(query);
                } else {
                    prefixedQuery = null;
                }

                String suffix = prefixedQuery;
                if (prefixedQuery == null) {
                    suffix = "";
                }

                String rawPath = uri.getRawPath();
                String path;
                if (rawPath != null) {
                    path = rawPath;
                } else {
                    path = "";
                }

                return CommonUtils.concat("https://app.example", path, suffix);
            }
        }

        return null;
    }

    /**
     * Null or blank input gives null. Any Throwable from the URI constructor is wrapped in a
     * Failure and then mapped to null, so malformed input never propagates an exception.
     */
    public static URI parseUriOrNull(String raw) {
        if (raw != null && !StringOps.isBlank(raw)) {
            Object result;
            try {
                result = new URI(raw);
            } catch (Throwable e) {
                result = new Failure(e);
            }

            Object uri;
            if (result instanceof Failure) {
                uri = null;
            } else {
                uri = result;
            }

            return (URI) uri;
        } else {
            return null;
        }
    }

    /**
     * A URI is returned only when it parses, is on the fixed host, and its raw path passes every
     * check below; each failure gives null.
     */
    public static URI safeUri(String raw) {
        URI uri = parseUriOrNull(raw);
        if (uri != null && isDeskHost(uri)) {
            String path = uri.getRawPath();
            if (path == null) {
                path = "";
            }

            // Backslashes and a leading "//" in the raw path are refused outright.
            if (StringOps.contains(path, '\\') || NumberParser.startsWith(path, "//", false)) {
                return null;
            } else {
                String lower = path.toLowerCase(Locale.ROOT);
                // Encoded dots, slashes, backslashes and null bytes are rejected.
                if (!StringOps.contains(lower, "%2e", false) && !StringOps.contains(lower, "%2f", false) && !StringOps.contains(lower, "%5c", false) && !StringOps.contains(lower, "%00", false)) {
                    // The URI is kept only if normalize leaves the raw path unchanged, so "." or
                    // ".." segments cause rejection. For example, "/retail/../personal" normalizes
                    // to "/personal" and yields null.
                    return ObjectChecks.equal(uri.normalize().getRawPath(), path) ? uri : null;
                } else {
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    static {
        // "/retail" appears in both path sets, so scopes 1 and 2 also admit it. The patterns as
        // written accept only numeric ids without a leading zero, so "/retail/products/0" fails.
        SESSION_COOKIE_NAMES = ArrayUtil.toSet(new String[]{"runitrodesk_session", "laravel_session"});
        PRODUCT_PATH_PATTERN = new MimeTypePolicy("^/retail/products/[1-9][0-9]*$");
        PRODUCT_EDIT_PATH_PATTERN = new MimeTypePolicy("^/retail/products/[1-9][0-9]*/edit$");
        PURCHASE_EDIT_PATH_PATTERN = new MimeTypePolicy("^/retail/purchases/[1-9][0-9]*/edit$");
        RETAIL_PATHS = ArrayUtil.toSet(new String[]{"/retail", "/retail/products", "/retail/products/create", "/retail/purchases/create", "/retail/inventory/count"});
        PERSONAL_PATHS = ArrayUtil.toSet(new String[]{"/retail", "/personal", "/personal/transactions"});
    }
}
