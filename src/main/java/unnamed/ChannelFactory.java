package unnamed;

import android.app.NotificationChannel;
import android.content.Context;

public final class ChannelFactory {
    /** A notification channel for one notification type, named and described from resources. */
    public static NotificationChannel create(Context context, NotificationType type, int nameRes, int descriptionRes, int importance) {
        NotificationChannel channel = new NotificationChannel(type.channelId, context.getString(nameRes), importance);
        channel.setDescription(context.getString(descriptionRes));
        return channel;
    }

    /** Kotlin's Channel(capacity, onBufferOverflow, onUndeliveredElement): C's buffered event channel. */
    public static EventChannel create(int capacity, Object onBufferOverflow, Object onUndeliveredElement, int mask) {
        return EventChannels.create(capacity, mask);
    }
}
