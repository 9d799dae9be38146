// Stand-in for androidx.core.util.Pools.SimplePool: keeps up to maxSize released objects.
package unnamed;

public final class ObjectPool {
    public final Object[] pool;
    public int size;

    public ObjectPool(int maxSize) {
        this.pool = new Object[maxSize];
    }
}
