// Stand-in for Firebase transport's EventStoreConfig.
package unnamed;

public final class StoreConfig {
    /**
     * Keeps two of EventStoreConfig's limits, which has more.
     */
    public static final StoreConfig DEFAULT = new StoreConfig(10 * 1024 * 1024L, 80 * 1024);

    public final long maxStorageBytes;
    public final int maxBlobBytesPerRow;

    public StoreConfig(long maxStorageBytes, int maxBlobBytesPerRow) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytesPerRow = maxBlobBytesPerRow;
    }
}
