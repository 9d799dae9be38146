// Stand-in for Compose's CacheDrawScope: the density, the size and direction it caches for, and the draw block it keeps.
package unnamed;

public class DrawCacheScope extends Density {
    public final Params cacheParams;
    public EventDispatcher drawBlock;

    public DrawCacheScope(float density, Params cacheParams) {
        super(density, 1f);
        this.cacheParams = cacheParams;
    }

    /** Keeps the block that draws from the cache; it is the draw result. */
    public Object drawWith(EventDispatcher block) {
        drawBlock = block;
        return block;
    }

    public interface Params {
        long getSize();

        LayoutDirection getLayoutDirection();
    }
}
