/*
 * Immutable value holder for a notification's fields, with value-based equals, hashCode and
 * toString. equals compares all nine fields. It calls equals directly on notificationId, type,
 * title and body, so these must be non-null on the receiver. deepLink, actorType and actorId may
 * be null and are compared null-aware.
 */
package unnamed;

public final class NotificationPayload {
    public final int schemaVersion;
    public final String notificationId;
    public final String type;
    public final String title;
    public final String body;
    public final String deepLink;
    public final long sentAtEpochSeconds;
    public final String actorType;
    public final Long actorId;

    public NotificationPayload(final int schemaVersion,
                               final String notificationId,
                               final String type,
                               final String title,
                               final String body,
                               final String deepLink,
                               final long sentAtEpochSeconds,
                               final String actorType,
                               final Long actorId) {
        this.schemaVersion = schemaVersion;
        this.notificationId = notificationId;
        this.type = type;
        this.title = title;
        this.body = body;
        this.deepLink = deepLink;
        this.sentAtEpochSeconds = sentAtEpochSeconds;
        this.actorType = actorType;
        this.actorId = actorId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationPayload)) return false;
        final NotificationPayload that = (NotificationPayload) other;
        return this.schemaVersion == that.schemaVersion
            && this.notificationId.equals(that.notificationId)
            && this.type.equals(that.type)
            && this.title.equals(that.title)
            && this.body.equals(that.body)
            && ObjectUtils.equals(this.deepLink, that.deepLink)
            && this.sentAtEpochSeconds == that.sentAtEpochSeconds
            && ObjectUtils.equals(this.actorType, that.actorType)
            && ObjectUtils.equals(this.actorId, that.actorId);
    }

    @Override
    public int hashCode() {
        // Folds the fields into the hash in declaration order, starting from schemaVersion's hash
        // times 31. Each Util.mixHash step receives the running result, the next field and the
        // multiplier 31.
        int result = Util.mixHash(Util.mixHash(Util.mixHash(Util.mixHash(Integer.hashCode(this.schemaVersion) * 31, this.notificationId, 31), this.type, 31), this.title, 31), this.body, 31);
        // A null deepLink adds 0. The sum is multiplied by 31 before LongHashing.combine folds in
        // sentAtEpochSeconds.
        result = LongHashing.combine((result + (this.deepLink == null ? 0 : this.deepLink.hashCode())) * 31, 31, this.sentAtEpochSeconds);
        // Null actorType and actorId each add 0, so payloads that differ only by null versus
        // absent values hash alike, matching equals.
        result = (result + (this.actorType == null ? 0 : this.actorType.hashCode())) * 31;
        return result + (this.actorId == null ? 0 : this.actorId.hashCode());
    }

    @Override
    public String toString() {
        // Produces a format such as NotificationPayload(schemaVersion=1, notificationId=n1, ...).
        // Null fields are printed as the text null.
        return new StringBuilder()
            .append("NotificationPayload(")
            .append("schemaVersion=").append(this.schemaVersion)
            .append(", notificationId=").append(this.notificationId)
            .append(", type=").append(this.type)
            .append(", title=").append(this.title)
            .append(", body=").append(this.body)
            .append(", deepLink=").append(this.deepLink)
            .append(", sentAtEpochSeconds=").append(this.sentAtEpochSeconds)
            .append(", actorType=").append(this.actorType)
            .append(", actorId=").append(this.actorId)
            .append(")")
            .toString();
    }
}
