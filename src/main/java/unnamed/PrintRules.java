package unnamed;

import java.util.List;

/** The pages that may print: the app's own pages in these sections (whole path segments). */
public final class PrintRules {
    public static final List<String> TRUSTED_PAGES = List.of("/personal", "/retail", "/billing");

    public static boolean isTrustedUrl(String url) {
        String path = PathUtil.normalize(url);
        if (path == null) {
            return false;
        }
        for (String page : TRUSTED_PAGES) {
            if (path.equals(page) || path.startsWith(page + "/")) {
                return true;
            }
        }
        return false;
    }
}
