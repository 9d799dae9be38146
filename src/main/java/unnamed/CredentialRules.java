package unnamed;

import java.net.URI;

/** What the credential bridge accepts: its page, and the logins it keeps (UrlValidator's rules). */
public final class CredentialRules {
    public static URI parseUri(String raw) {
        return UrlValidator.parseUriOrNull(raw);
    }

    /** Saved logins are offered, filled and changed only on the app's login page. */
    public static boolean isTrustedPage(String url) {
        return UrlValidator.isLoginUrl(url);
    }

    /** 3 to 64 characters (already trimmed), none of them a control character. */
    public static boolean isValidUsername(String username) {
        return UrlValidator.isValidName(username);
    }

    /** Kept as typed: 1 to 512 characters, none of them NUL. */
    public static boolean isValidPassword(String password) {
        return UrlValidator.isSafeHeaderValue(password);
    }
}
