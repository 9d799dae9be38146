// Stand-in for androidx.core's NotificationCompat.BigTextStyle: the big text on Notification.BigTextStyle.
package unnamed;

import android.app.Notification;

public final class ExpandedTextStyle extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public void apply(NotificationBuilderHolder holder) {
        // Title always null and no summary text, unlike androidx.
        new Notification.BigTextStyle((Notification.Builder) holder.secondary).setBigContentTitle(null).bigText(bigText);
    }

    @Override
    public String getTemplateName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
