package unnamed;

/** The kinds of push message; each has its own notification channel. */
public enum NotificationType {
    ACCOUNT("obtavan_account"),
    REMINDER("obtavan_reminder"),
    SECURITY("obtavan_security"),
    GENERAL("obtavan_general"),
    MARKETING("obtavan_marketing");

    public final String channelId;

    NotificationType(String channelId) {
        this.channelId = channelId;
    }
}
