/*
 * Holds the one shared RefusedUrl; the private constructor allows no other instances.
 */
package unnamed;

public final class RefusedUrl extends UrlTarget {
    public static final RefusedUrl INSTANCE = new RefusedUrl();

    private RefusedUrl() {
    }
}
