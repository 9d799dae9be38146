/*
 * Page listener with two hooks, one for state and one for events; each returns false unless an
 * implementer overrides it.
 */
package unnamed;

public abstract interface PageEventListener {
    default boolean onPageState(PageState state) {
        return false;
    }

    default boolean onPageEvent(PageEvent event) {
        return false;
    }
}
