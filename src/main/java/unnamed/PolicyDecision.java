package unnamed;

public enum PolicyDecision {
    ALLOW,
    DENY
}
