// Stand-in for Firebase transport's GlobalMetrics.
package unnamed;

public final class GlobalMetrics {
    public final StorageUsage storage;

    public GlobalMetrics(StorageUsage storage) {
        this.storage = storage;
    }
}
