/*
 * The connectivity states NetworkMonitor reports; UNKNOWN is its starting value.
 */
package unnamed;

public enum NetworkStatus {
    ONLINE,
    OFFLINE,
    UNKNOWN
}
