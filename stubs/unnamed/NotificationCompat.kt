// Stand-ins for androidx.core's NotificationCompat pieces (spec fields, action, API-level helpers) on the platform builder.
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.graphics.drawable.IconCompat

/** The builder the holder builds from is the app's NotificationBuilder (androidx.core's NotificationCompat.Builder). */
typealias NotificationSpec = NotificationBuilder

class NotificationAction(@JvmField var iconResId: Int, @JvmField var title: CharSequence?, @JvmField var actionIntent: PendingIntent?) {
    @JvmField var icon: IconCompat? = null
    @JvmField var extras: Bundle? = null
    @JvmField var allowGeneratedReplies = true
    @JvmField var showsUserInterface = true
}

object NotificationApi26 {
    @JvmStatic fun createBuilder(context: Context, channelId: String?) = Notification.Builder(context, channelId)
    @JvmStatic fun setBadgeIconType(builder: Notification.Builder) { builder.setBadgeIconType(Notification.BADGE_ICON_NONE) }
    @JvmStatic fun setSettingsText(builder: Notification.Builder) { builder.setSettingsText(null) }
    @JvmStatic fun setShortcutId(builder: Notification.Builder) { builder.setShortcutId(null) }
    @JvmStatic fun setTimeoutAfter(builder: Notification.Builder) { builder.setTimeoutAfter(0L) }
    @JvmStatic fun setGroupAlertBehavior(builder: Notification.Builder) { builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL) }
}

object NotificationApi29 {
    @JvmStatic fun applyContextual(builder: Notification.Action.Builder) { builder.setContextual(false) }
    @JvmStatic fun applyAllowSystemActions(builder: Notification.Builder, allow: Boolean) {
        builder.setAllowSystemGeneratedContextualActions(allow)
    }
    @JvmStatic fun applyBubbleMetadata(builder: Notification.Builder) { builder.setBubbleMetadata(null) }
}

object NotificationApi36 {
    /** API 36's promoted-ongoing request keeps its platform default (off); the SDK here has no setter for it. */
    @JvmStatic fun configure(builder: Notification.Builder) = builder
}

object ActionApi28 {
    @JvmStatic fun applySemanticAction(builder: Notification.Action.Builder) {
        builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE)
    }
}

object ActionApi31 {
    @JvmStatic fun applyAuthenticationRequired(builder: Notification.Action.Builder) { builder.setAuthenticationRequired(false) }
}

/** androidx.collection's ArraySet: an insertion-ordered set. */
class CompactSet(capacity: Int) : LinkedHashSet<Any?>(capacity)
