package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;

/** The hosts downloads may come from: https only, no user info, port 443 or none. */
public final class HostAllowlist {
    public final List hosts;

    public HostAllowlist(List hosts) {
        this.hosts = hosts;
    }

    /** Null for a missing, blank or unparsable URL. */
    public static URI parseUri(String raw) {
        if (raw == null || raw.trim().isEmpty()) {
            return null;
        }
        try {
            return new URI(raw);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    public static boolean isAcceptedScheme(URI uri) {
        return "https".equalsIgnoreCase(uri.getScheme());
    }

    public static boolean isAcceptedAuthority(URI uri) {
        return uri.getRawUserInfo() == null && (uri.getPort() == -1 || uri.getPort() == 443);
    }

    /** Lower case without a trailing dot; null for a missing or blank host. */
    public static String normalizeHost(String host) {
        if (host == null) {
            return null;
        }
        String h = host.trim().toLowerCase(Locale.ROOT);
        while (h.endsWith(".")) {
            h = h.substring(0, h.length() - 1);
        }
        return h.isEmpty() ? null : h;
    }
}
