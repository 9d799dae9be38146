/*
 * Creates the push provider for the whole process and, on API 26 and above, registers five
 * notification channels whose importance ranges from 2 for marketing to 4 for security.
 */
package com.obtavan.personal;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.NotificationType;
import unnamed.PushProvider;
import unnamed.ChannelFactory;

public final class ObtavanApplication extends Application {
    /**
     * Created in onCreate and read by the main activity on resume.
     */
    public PushProvider pushProvider;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.pushProvider = new PushProvider(this);
        // Notification channels exist only from API 26, so older devices stop after the push
        // provider is created.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = this.getSystemService(NotificationManager.class);
        // The last argument of each channel is its importance; security gets the highest value and
        // marketing the lowest.
        List channels = CollectionUtils.asList(new NotificationChannel[]{ChannelFactory.create(this, NotificationType.ACCOUNT,
                        R.string.channel_account, R.string.channel_account_description, 3),
                ChannelFactory.create(this, NotificationType.REMINDER, R.string.channel_reminders, R.string.channel_reminders_description, 3),
                ChannelFactory.create(this, NotificationType.SECURITY, R.string.channel_security, R.string.channel_security_description, 4),
                ChannelFactory.create(this, NotificationType.GENERAL, R.string.channel_general, R.string.channel_general_description, 3),
                ChannelFactory.create(this, NotificationType.MARKETING, R.string.channel_marketing, R.string.channel_marketing_description, 2)});
        manager.createNotificationChannels(channels);
    }

}
