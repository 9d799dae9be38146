/*
 * Checks that the application Robolectric creates before the test has registered exactly five
 * notification channels. Each channel's name, description and importance must match the table.
 */
package com.obtavan.personal;

import static org.junit.Assert.assertEquals;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ObtavanApplicationTest {
    @Test
    public void startCreatesTheFiveChannels() {
        ObtavanApplication app = (ObtavanApplication) RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Each row holds the channel id, the string resource name (the description is that name
        // plus "_description"), and the importance: 2 is low, 3 is default, 4 is high.
        String[][] expected = {
            {"obtavan_account", "channel_account", "3"}, {"obtavan_reminder", "channel_reminders", "3"},
            {"obtavan_security", "channel_security", "4"}, {"obtavan_general", "channel_general", "3"},
            {"obtavan_marketing", "channel_marketing", "2"}};
        assertEquals(5, manager.getNotificationChannels().size());
        for (String[] row : expected) {
            NotificationChannel channel = manager.getNotificationChannel(row[0]);
            // getIdentifier finds the strings by name at run time and returns 0 when one is
            // missing, so a renamed resource fails here, not at compile time.
            int name = app.getResources().getIdentifier(row[1], "string", app.getPackageName());
            int description = app.getResources().getIdentifier(row[1] + "_description", "string", app.getPackageName());
            assertEquals(app.getString(name), channel.getName().toString());
            assertEquals(app.getString(description), channel.getDescription());
            assertEquals(Integer.parseInt(row[2]), channel.getImportance());
        }
    }
}
