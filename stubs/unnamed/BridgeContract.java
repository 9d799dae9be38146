// Stand-in for androidx's activity result contracts under a second name (0 = request a permission, 1 = start for a result).
package unnamed;

public final class BridgeContract extends ResultContract {
    public BridgeContract(int kind) {
        super(kind);
    }
}
