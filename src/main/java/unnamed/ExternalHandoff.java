package unnamed;

/** A URL handed to another app by its scheme (tel, mailto, sms or an intent: URL). */
public final class ExternalHandoff extends UrlTarget {
    public final String scheme;

    public ExternalHandoff(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExternalHandoff && ((ExternalHandoff) other).scheme.equals(scheme);
    }

    @Override
    public int hashCode() {
        return scheme.hashCode();
    }

    @Override
    public String toString() {
        return "ExternalHandoff(" + scheme + ")";
    }
}
