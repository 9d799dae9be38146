/*
 * The single stateless decision to open a URL in a Custom Tab.
 */
package unnamed;

public final class OpenInCustomTab extends UrlTarget {
    public static final OpenInCustomTab INSTANCE = new OpenInCustomTab();

    private OpenInCustomTab() {
    }
}
