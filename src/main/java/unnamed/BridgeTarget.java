/*
 * Marker interface: it extends BaseContract and declares no members of its own.
 */
package unnamed;

public interface BridgeTarget extends BaseContract {
}
