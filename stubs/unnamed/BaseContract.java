// Stand-in for a library contract type that BridgeTarget extends; no member is called.
package unnamed;

public interface BaseContract {}
