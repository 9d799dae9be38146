// Stand-in for Google Analytics' consent-status parser.
package unnamed;

public final class ConsentStatusParser {
    public static ConsentStatus parse(char code) {
        for (ConsentStatus status : ConsentStatus.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return ConsentStatus.UNINITIALIZED;
    }
}
