// Stand-in for Google Analytics' consent-status parser.
package unnamed;

public final class ow3 {
    public static ew3 e(char code) {
        for (ew3 status : ew3.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return ew3.UNINITIALIZED;
    }
}
