// Stand-in for a paging load request: the key to load from, the page size, the prefetch distance and an extra.
package unnamed;

public final class LoadRequest {
    public final Object previous;
    public final PageKey first;
    public final int pageSize;
    public final int prefetchDistance;
    public final Object extra;

    public LoadRequest(Object previous, PageKey first, int pageSize, int prefetchDistance, Object extra) {
        this.previous = previous;
        this.first = first;
        this.pageSize = pageSize;
        this.prefetchDistance = prefetchDistance;
        this.extra = extra;
    }
}
