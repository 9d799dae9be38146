package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

/** What the credential bridge accepts: its page, and the logins it keeps. */
public final class CredentialRules {
    public static URI parseUri(String raw) {
        try {
            return raw == null ? null : new URI(raw);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    /** Saved logins are offered, filled and changed only on the app's login page. */
    public static boolean isTrustedPage(String url) {
        return "/login".equals(PathUtil.normalize(url));
    }

    /** 3 to 64 characters (already trimmed), none of them a control character. */
    public static boolean isValidUsername(String username) {
        return username.length() >= 3 && username.length() <= 64 && noControl(username);
    }

    /** Kept as typed: 1 to 256 characters, none of them a control character. */
    public static boolean isValidPassword(String password) {
        return !password.isEmpty() && password.length() <= 256 && noControl(password);
    }

    private static boolean noControl(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isISOControl(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
