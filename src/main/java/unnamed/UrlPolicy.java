package unnamed;

import java.net.URI;
import java.util.Locale;

/**
 * The one decision of where a URL goes. The app's own pages are https on the start URL's host
 * with no user info and port 443 or none (UrlRules.isDeskHost); other web sites open in a Custom
 * Tab; tel:, mailto:, sms: and intent: URLs are handed to other apps; everything else, and the
 * app's host in any other form, is refused.
 */
public class UrlPolicy {
    public static final String APP_HOST = "app.example";
    public static final String APP_ORIGIN = "https://app.example";
    public static final String START_URL = "https://app.example/mobile/start";

    private final PathPolicy paths = new PathPolicy();

    public UrlTarget classify(String url) {
        URI uri = UrlRules.parseUriOrNull(url == null ? null : url.trim());
        if (uri == null || uri.getScheme() == null) {
            return RefusedUrl.INSTANCE;
        }
        String scheme = uri.getScheme().toLowerCase(Locale.ROOT);
        switch (scheme) {
            case "https":
            case "http": {
                String host = uri.getHost();
                if (host == null) {
                    return RefusedUrl.INSTANCE;
                }
                if (host.toLowerCase(Locale.ROOT).equals(APP_HOST)) {
                    return UrlRules.isDeskHost(uri) ? AppUrlTarget.INSTANCE : RefusedUrl.INSTANCE;
                }
                // Another site: user info in the URL is refused, as it hides the real host.
                return uri.getRawUserInfo() == null ? OpenInCustomTab.INSTANCE : RefusedUrl.INSTANCE;
            }
            case "tel":
            case "mailto":
            case "sms":
            case "intent":
                return new ExternalHandoff(scheme);
            default:
                return RefusedUrl.INSTANCE;
        }
    }

    public final NavigationDecision resolve(String url) {
        return classify(url);
    }

    public final NavigationDecision evaluate(String url) {
        return classify(url);
    }

    /** True for a page of the app whose path passes the path rules: the URLs the app may load. */
    public boolean isAllowed(String url) {
        if (!classify(url).equals(AppUrlTarget.INSTANCE)) {
            return false;
        }
        URI uri = UrlRules.parseUriOrNull(url.trim());
        return paths.check(uri.getRawPath(), "GET") == PolicyDecision.ALLOW;
    }
}
