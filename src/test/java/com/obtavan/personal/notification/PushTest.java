/*
 * Robolectric tests for push notifications delivered through ObtavanFirebaseMessagingService,
 * which is started with the same intents Firebase sends to it. A valid data message is checked
 * field by field as it becomes a posted notification. Malformed or disallowed payloads, and a
 * missing notification permission, must post nothing. Message types are mapped to their channels.
 * A new token is registered with a local AppServer once the web login has given a session to the
 * push provider and consent is on record; without consent the token is only stored. The base URL
 * system property is set per test and cleared afterwards.
 */
package com.obtavan.personal.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.obtavan.personal.MainActivity;
import com.obtavan.personal.ObtavanApplication;

import appserver.AppServer;
import bridge.BridgeSteps;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import keys.DeviceKeyStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.PushProvider;
import unnamed.Session;
import web.WebSteps;

/** Push through the service as the manifest declares it: a data message becomes a notification, a new token reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        // Every test starts with the notification permission granted; individual tests revoke it
        // or leave consent unrecorded to check the other paths.
        app = RuntimeEnvironment.getApplication();
        manager = app.getSystemService(NotificationManager.class);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    @After
    public void tearDown() {
        // The base URL is a JVM-wide system property and would otherwise leak into later tests.
        System.clearProperty("obtavan.base_url");
    }

    /**
     * A complete, valid security message. The rejection and channel tests each start from a fresh
     * copy and change only one or two fields.
     */
    private static Map<String, String> message() {
        Map<String, String> data = new HashMap<>();
        data.put("schema_version", "1");
        data.put("notification_id", "sec-42");
        data.put("title", "ورود تازه");
        data.put("body", "از دستگاه تازه‌ای وارد حساب شدید.");
        data.put("type", "ACCOUNT_SECURITY");
        data.put("deep_link", "https://app.example/mobile/start");
        data.put("actor_type", "subaccount");
        data.put("actor_id", "7");
        data.put("sent_at_epoch_seconds", "1700000000");
        return data;
    }

    private void deliver(Map<String, String> data) {
        // Each data field becomes a string extra on the message action, plus a message id and a
        // sender, which FirebaseMessagingService reads from those extras. startCommand(0, 1) then
        // runs onStartCommand, so the message reaches the service's own receive handling.
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGE);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        intent.putExtra("google.message_id", "0:1");
        intent.putExtra("from", "1234");
        Robolectric.buildService(ObtavanFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void aDataMessageIsShownAsANotification() {
        deliver(message());
        // The notification is looked up by the hash code of its notification_id string, which is
        // the id it is posted under.
        Notification shown = shadowOf(manager).getNotification("sec-42".hashCode());
        assertNotNull(shown);
        // The security type maps to the security channel and group, with the status category.
        assertEquals("obtavan_security", shown.getChannelId());
        assertEquals("ورود تازه", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("از دستگاه تازه‌ای وارد حساب شدید.", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("status", shown.category);
        assertEquals("obtavan_security", shown.getGroup());
        // The visibility is private, and the lock screen shows a public version with generic text
        // instead of the title and body.
        assertEquals(Notification.VISIBILITY_PRIVATE, shown.visibility);
        assertEquals("پیام جدیدی دارید", shown.publicVersion.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertNotNull(shown.getLargeIcon());
        // Tapping the notification opens MainActivity with the notification-open action, the deep
        // link as its data, and the actor fields as extras, with actor_id parsed into a long.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("com.obtavan.personal.NOTIFICATION_OPEN", open.getAction());
        assertEquals(Uri.parse("https://app.example/mobile/start"), open.getData());
        assertEquals("subaccount", open.getStringExtra("com.obtavan.personal.extra.NOTIFICATION_ACTOR_TYPE"));
        assertEquals(7L, open.getLongExtra("com.obtavan.personal.extra.NOTIFICATION_ACTOR_ID", -1));
    }

    @Test
    public void aNewTokenReachesTheServerUnderTheWebLogin() throws Exception {
        // The activity's resume, with the permission granted, records consent and an installation
        // id. The bridge login then hands the page's session to the push provider. Both are needed
        // before the new token is sent to the server.
        DeviceKeyStore.install();
        try (AppServer server = AppServer.start()) {
            System.setProperty("obtavan.base_url", server.baseUrl());
            server.addAccount("user", 11, "مینا", "", "");
            // The permission is granted, so the screen's resume registers (consent, an installation id).
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The web login: the page finishing hands its session to the push provider.
            BridgeSteps.login(WebSteps.webView(activity), server, "user", 11);

            Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1");
            // The new-token intent carries the token as an extra, the same way as message
            // delivery.
            Robolectric.buildService(ObtavanFirebaseMessagingService.class, intent).create().startCommand(0, 1);

            // Registration happens off the main thread, so the test waits for the server to record
            // it.
            await(() -> !server.registrations.isEmpty());
            AppServer.Registration registration = server.registrations.get(0);
            PushProvider provider = ((ObtavanApplication) app).pushProvider;
            assertEquals("fcm-token-1", registration.token);
            // The server receives the token, the installation id kept in preferences, and the
            // logged-in account (11). The token is also stored locally.
            assertEquals(provider.prefs.getString("installation_id", null), registration.installationId);
            assertEquals(11, registration.account.id);
            assertEquals("fcm-token-1", provider.prefs.getString("token", null));
        }
    }

    @Test
    public void withoutConsentTheTokenIsKeptButNotSent() throws Exception {
        try (AppServer server = AppServer.start()) {
            System.setProperty("obtavan.base_url", server.baseUrl());
            PushProvider provider = ((ObtavanApplication) app).pushProvider;
            // A session is set directly, but no activity runs, so consent is never recorded in
            // this test.
            provider.session = new Session("https://app.example/", "laravel_session=x", "t", PushProvider.computeKey("laravel_session=x"));
            provider.registerToken("fcm-token-2");
            // The sleep gives any background send time to run before the test checks that none
            // happened.
            Thread.sleep(200);
            assertEquals("fcm-token-2", provider.prefs.getString("token", null));
            assertTrue(server.requests.isEmpty());
        }
    }

    /** Every rejection rule drops the message without a notification. */
    @Test
    public void rejectedPayloadsPostNothing() {
        // Each pair sets a field to a value, or removes it when the value is null. The cases cover
        // blank fields, a schema version that is not 1, one that is not a number, and one too
        // large for an int; an id with spaces or longer than 64 characters; a title over 80 or a
        // body over 240 characters; texts with sensitive words or a card number; a bad, zero or
        // missing actor; and a deep link on another host or over plain http.
        Object[][] changes = {
                {"notification_id", " "}, {"title", ""}, {"body", "\t"}, {"schema_version", null},
                {"schema_version", "2"}, {"schema_version", "x1"}, {"schema_version", "99999999999"},
                {"notification_id", "id with spaces"}, {"notification_id", "x".repeat(65)},
                {"title", "t".repeat(81)}, {"body", "b".repeat(241)},
                {"body", "your password changed"}, {"title", "Cookie reset"}, {"body", "card 4111111111111111"},
                {"actor_id", null}, {"actor_type", "admin"}, {"actor_id", "0"}, {"actor_id", "x"},
                {"deep_link", "https://evil.example/mobile/start"}, {"deep_link", "http://app.example/mobile/start"},
        };
        for (Object[] change : changes) {
            Map<String, String> data = message();
            if (change[1] == null) {
                data.remove((String) change[0]);
            } else {
                data.put((String) change[0], (String) change[1]);
            }
            deliver(data);
            // The count is cumulative, so a single accepted payload fails this and every later
            // check. The message names the field and value that got through.
            assertEquals("posted for " + change[0] + "=" + change[1], 0, shadowOf(manager).size());
        }
    }

    @Test
    public void typesMapToTheirChannelsAndAnUnknownTypeIsGeneral() {
        // Both lower-case and upper-case type names map, and any unknown type falls back to the
        // general channel.
        String[][] cases = {{"budget_alert", "obtavan_account"}, {"LOAN_INSTALLMENT_DUE", "obtavan_reminder"}, {"business_security", "obtavan_security"},
                {"marketing", "obtavan_marketing"}, {"something_else", "obtavan_general"}};
        for (String[] c : cases) {
            Map<String, String> data = message();
            data.put("type", c[0]);
            // The actor and deep link are removed, which shows that they are optional; without a
            // deep link, the open intent has no data. Each case gets its own id, so its
            // notification can be found by that id's hash code.
            data.remove("actor_type");
            data.remove("actor_id");
            data.remove("deep_link");
            data.put("notification_id", "n-" + c[0]);
            deliver(data);
            Notification shown = shadowOf(manager).getNotification(("n-" + c[0]).hashCode());
            assertEquals(c[0], c[1], shown.getChannelId());
            assertNull(shadowOf(shown.contentIntent).getSavedIntent().getData());
        }
    }

    @Test
    public void withoutThePermissionNothingIsPosted() {
        // With the permission revoked, even the valid message is dropped.
        shadowOf(app).denyPermissions("android.permission.POST_NOTIFICATIONS");
        deliver(message());
        assertEquals(0, shadowOf(manager).size());
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Counted, not timed: Robolectric's clock stands still between idles.
        boolean met = done.getAsBoolean();
        // At most 1000 rounds of about 10 ms, so roughly ten seconds of real time. Each round
        // drains the main looper so that callbacks posted from the background reach the condition.
        for (int i = 0; i < 1000 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            met = done.getAsBoolean();
        }
        assertTrue("timed out", met);
    }
}
