package unnamed;

/** The push payload validator's name for SensitiveDataFilter. */
public final class NotificationPayloadValidator extends SensitiveDataFilter {
    public NotificationPayloadValidator(UrlPolicy urlPolicy) {
        super(urlPolicy);
    }
}
