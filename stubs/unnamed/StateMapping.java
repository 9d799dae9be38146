// Stand-in for the when-mapping of CameraX's internal state enum to its ordinal.
package unnamed;

public final class StateMapping {
    public static int ordinal(int state) {
        return state;
    }
}
