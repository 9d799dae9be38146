/*
 * Collects notification settings in public fields and turns them into a platform Notification.
 * build wraps this builder in a NotificationBuilderHolder, lets a style apply itself to the
 * holder, builds the holder's Notification.Builder, and records the style's template name in the
 * extras. setAutoCancel and setLargeIcon change state directly, and setStyle links a style back to
 * this builder.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.obtavan.personal.R;

import java.util.ArrayList;

/**
 * Builder for {@link Notification} objects.
 */
public final class NotificationBuilder {
    /**
     * clampText cuts any longer text to its first 5120 characters.
     */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024; // 5K characters

    public final Context context;

    public CharSequence contentTitle;

    public CharSequence contentText;

    public PendingIntent contentIntent;

    public Notification publicVersion;

    public IconCompat largeIcon;

    public int priority;
    public final ArrayList actions = new ArrayList<>();
    public boolean localOnly;
    public NotificationStyle style;
    public Bundle extras;
    public int color = 0;

    public int visibility = 0;

    public String groupKey;

    public String sortKey;

    public final ArrayList people = new ArrayList<>();

    /** People as Person objects; this builder adds none. */
    public final ArrayList persons = new ArrayList<>();

    public String category;

    public final ArrayList invisibleActions = new ArrayList<>();

    public final boolean groupSummary;

    public String channelId;

    public int badgeCount;

    /**
     * Created in the constructor, which sets its time and audio stream; setAutoCancel edits its
     * flags.
     */
    public final Notification notification;

    public boolean showWhen = true;

    public final ArrayList timestamps;
    /**
     * groupSummary is fixed to true, badgeCount starts at 0, and the notification's time is the
     * moment of construction.
     */
    public NotificationBuilder(Context context, String channelId) {
        this.timestamps = new ArrayList();
        this.groupSummary = true;
        notification = new Notification();
        this.context = context;
        this.channelId = channelId;

        // Set defaults to match the defaults of a Notification
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        badgeCount = 0;
    }

    /**
     * Null is returned as null, and a 6000-character text comes back as its first 5120 characters.
     */
    public static CharSequence clampText(CharSequence text) {
        if (text == null) {
            return text;
        }
        if (text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public final Notification build() {
        NotificationBuilderHolder holder = new NotificationBuilderHolder(this);
        // The style is read through the holder's tertiary reference and, if present, applied to
        // the holder before building.
        NotificationBuilder owner = (NotificationBuilder) holder.tertiary;
        NotificationStyle currentStyle = owner.style;
        if (currentStyle != null) {
            currentStyle.apply(holder);
        }
        int sdk = Build.VERSION.SDK_INT;
        Notification.Builder builder = (Notification.Builder) holder.secondary;
        Notification build;
        if (sdk >= 26) {
            build = builder.build();
        } else {
            build = builder.build();
        }
        if (currentStyle != null) {
            owner.style.getClass();
        }
        // Only styled notifications get the template name, and only when the built notification
        // has an extras bundle.
        if (currentStyle != null) {
            BaseBundle bundle = build.extras;
            if (bundle != null) {
                bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", currentStyle.getTemplateName());
            }
        }
        return build;
    }


    public final void setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            this.notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            // Masks out just the auto-cancel bit and leaves every other flag as it was.
            this.notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        if (bitmap == null) {
            iconCompat = null;
        } else {
            // Below API 27, a bitmap larger than the compat maximum width or height is scaled down
            // to fit while keeping its aspect ratio.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                    // The scale is the smaller of the two limit-to-size ratios; for example,
                    // limits of 100x100 and a 200x50 bitmap give min(0.5, 2.0) = 0.5, which yields
                    // 100x25 after rounding up. Math.max(1, ...) keeps a zero dimension from
                    // dividing by zero.
                    double min = Math.min((double) dimensionPixelSize / ((double) Math.max(1, bitmap.getWidth())), (double) dimensionPixelSize2 / ((double) Math.max(1, bitmap.getHeight())));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(((double) bitmap.getWidth()) * min), (int) Math.ceil(min * ((double) bitmap.getHeight())), true);
                }
            }
            bitmap.getClass();
            // The bitmap becomes mObj1 of a bitmap-type IconCompat; a null bitmap clears the large
            // icon instead.
            iconCompat = new IconCompat(IconCompat.TYPE_BITMAP);
            iconCompat.mObj1 = bitmap;
        }
        this.largeIcon = iconCompat;
    }

    public final void setStyle(NotificationStyle newStyle) {
        if (this.style != newStyle) {
            this.style = newStyle;
            // A style still pointing at another builder is relinked and setStyle recurses once;
            // the second call finds this.style already equal and returns.
            if (newStyle.builder != this) {
                newStyle.builder = this;
                setStyle(newStyle);
            }
        }
    }
}
