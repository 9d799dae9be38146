package unnamed;

/** A push payload that passed every rule, with its channel type and the deep link that may be opened. */
public final class ValidPayload {
    public final NotificationPayload payload;
    public final NotificationType type;
    public final String deepLink;

    public ValidPayload(NotificationPayload payload, NotificationType type, String deepLink) {
        this.payload = payload;
        this.type = type;
        this.deepLink = deepLink;
    }
}
