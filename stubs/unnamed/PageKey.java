// Stand-in for a paging key.
package unnamed;

public final class PageKey {
}
