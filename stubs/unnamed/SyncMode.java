// Stand-in for kotlin.LazyThreadSafetyMode.
package unnamed;

public enum SyncMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
