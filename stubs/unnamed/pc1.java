// Stand-in for Firebase transport's clocks (kind 20 wall time, 19 uptime).
package unnamed;

public final class pc1 {
    public pc1(int kind) {
    }
}
