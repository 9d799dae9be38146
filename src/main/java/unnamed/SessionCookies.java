package unnamed;

/** The session check of the print bridge: the same session cookie names as the page bridge's. */
public final class SessionCookies {
    public static boolean hasSession(String cookieHeader) {
        return UrlRules.hasSessionCookie(cookieHeader);
    }
}
