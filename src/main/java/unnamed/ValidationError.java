package unnamed;

/** Why a push payload was rejected: the name of the rule it failed. */
public final class ValidationError {
    public final String reason;

    public ValidationError(String reason) {
        this.reason = reason;
    }
}
