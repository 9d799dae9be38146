package unnamed;

/** The web login taken from the app's cookies: the page URL, the cookie header, the decoded XSRF token and a digest of the cookies. */
public final class Session {
    public final String url;
    public final String cookies;
    public final String xsrfToken;
    public final String key;

    public Session(String url, String cookies, String xsrfToken, String key) {
        this.url = url;
        this.cookies = cookies;
        this.xsrfToken = xsrfToken;
        this.key = key;
    }
}
