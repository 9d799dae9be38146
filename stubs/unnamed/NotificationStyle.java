// Stand-in for androidx.core's NotificationCompat.Style: applied to the platform builder the holder makes.
package unnamed;

public abstract class NotificationStyle {
    public NotificationBuilder builder;

    public abstract void apply(NotificationBuilderHolder holder);

    public abstract String getTemplateName();
}
