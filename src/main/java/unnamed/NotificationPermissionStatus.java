package unnamed;

/** Push registers in GRANTED and NOT_REQUIRED (ordinals 0 and 2); keep the order. */
public enum NotificationPermissionStatus {
    GRANTED,
    DENIED,
    NOT_REQUIRED,
    NOT_REQUESTED
}
