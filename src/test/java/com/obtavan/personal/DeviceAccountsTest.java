/*
 * Drives MainActivity under Robolectric against a local AppServer whose address reaches the app
 * through a system property. setUp registers three accounts on the server, builds the activity and
 * walks the view tree for its WebView. Each test signs in through BridgeSteps, then checks the
 * AccountStore's stored list and the server's request log. Background work does not run by itself,
 * so the helpers idle the main looper and poll conditions in counted rounds. The navigator is
 * reached by reflection on a private MainActivity field. tearDown closes the server and clears the
 * property, so each test starts from a new server.
 */
package com.obtavan.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import appserver.AppServer;
import bridge.BridgeSteps;
import java.util.List;
import java.util.function.BooleanSupplier;
import keys.DeviceKeyStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.AccountStore;
import unnamed.AccountSwitchEvents;
import unnamed.WebMessages;
import unnamed.Navigator;
import unnamed.StoredAccount;
import unnamed.UnitValue;

/** Device accounts: each job through MainActivity against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAccountsTest {
    /**
     * A page on the app's host, used both as a notification link and as the page left open when a
     * switch is refused.
     */
    private static final String ORDER = "https://app.example/mobile/orders/7";
    private AppServer server;
    private ActivityController<MainActivity> controller;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        // The key store, server and base URL property are all set before buildActivity, so the
        // activity created here already sees the server's address.
        DeviceKeyStore.install();
        server = AppServer.start();
        System.setProperty("obtavan.base_url", server.baseUrl());
        // Three server accounts: two of type "user" (11 and 33) and one "subaccount" (22). The
        // third and fourth arguments reappear in the switcher's item text, and 33 has an empty
        // fourth one.
        server.addAccount("user", 11, "مینا رضایی", "شخصی", "09120000011");
        server.addAccount("subaccount", 22, "فروشگاه مینا", "کسب‌وکار", "09120000022");
        server.addAccount("user", 33, "علی", "", "09120000033");
        // setup() runs the activity through create, start and resume; the idle that follows runs
        // the work it posted before the WebView is searched for.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        web = find(controller.get().getWindow().getDecorView());
        assertNotNull("the web screen has a WebView", web);
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty("obtavan.base_url");
    }

    @Test
    public void afterALoginTheAccountsAreSynced() throws Exception {
        // After the first sign-in exactly one account is stored, marked last used, with a
        // non-empty secret.
        login("user", 11);
        List<StoredAccount> stored = stored();
        assertEquals(1, stored.size());
        assertEquals("user", stored.get(0).name);
        assertEquals(11, stored.get(0).login);
        assertTrue(stored.get(0).lastUsed);
        assertTrue(!stored.get(0).secret.isEmpty());
        // A second sign-in puts 22 in front, and only the front entry keeps lastUsed, so the list
        // is newest first.
        login("subaccount", 22);
        assertEquals(2, stored().size());
        assertEquals(22, stored().get(0).login);
        assertTrue(stored().get(0).lastUsed && !stored().get(1).lastUsed);
    }

    @Test
    public void aNotificationForAStoredAccountSwitchesThenOpensItsLink() throws Exception {
        login("user", 11);
        login("subaccount", 22);
        // A notification for 11 while 22 is current must make the server switch first; only then
        // does the link load and 11 move to the front as last used.
        controller.newIntent(notification("user", 11, ORDER));
        await(() -> ORDER.equals(shadowOf(web).getLastLoadedUrl()));
        assertTrue(server.requests.contains("POST /api/mobile/device-accounts/100/switch 200"));
        await(() -> stored().get(0).login == 11 && stored().get(0).lastUsed);

        // No WebView yet: the link waits and loads once there is one.
        MainActivity.webViewCallback(controller.get(), null);
        controller.newIntent(notification("subaccount", 22, "https://app.example/mobile/orders/8"));
        Navigator navigator = navigator();
        // With no WebView, the link is parked in the navigator's pendingUrl. Handing the WebView
        // back and idling loads it and clears the field.
        await(() -> navigator.pendingUrl != null);
        assertEquals("https://app.example/mobile/orders/8", navigator.pendingUrl);
        MainActivity.webViewCallback(controller.get(), web);
        idle();
        assertNull(navigator.pendingUrl);
        assertEquals("https://app.example/mobile/orders/8", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theSwitcherListsTheStoredAccountsAndSwitches() throws Exception {
        login("user", 11);
        login("subaccount", 22);
        web.loadUrl("https://app.example/personal");
        // The page opens the switcher through its account bridge.
        assertTrue(WebMessages.post(web, "ObtavanAccountBridge", "{\"type\":\"open_account_switcher\"}", "https://app.example", true));
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        CharSequence[] items = shadowOf(dialog).getItems();
        // One item for each stored account, current first. Each item reads as the account's third
        // and fourth server fields joined by " · ", and the current one gets a suffix.
        assertEquals(2, items.length);
        assertEquals("فروشگاه مینا · کسب‌وکار (حساب فعلی)", items[0].toString());
        assertEquals("مینا رضایی · شخصی", items[1].toString());
        // Picking the second item switches to 11, loads the server's start page and moves 11 to
        // the front.
        shadowOf(dialog).clickOnItem(1);
        await(() -> AppServer.START_PAGE.equals(shadowOf(web).getLastLoadedUrl()));
        await(() -> stored().get(0).login == 11 && stored().get(0).lastUsed);
    }

    @Test
    public void aRefusedRequestKeepsTheAccountsAndTellsTheUser() throws Exception {
        login("user", 11);
        login("subaccount", 22);
        List<StoredAccount> before = stored();
        // With no session cookies, the switch the user picks is refused.
        CookieManager.getInstance().removeAllCookies(null);
        web.loadUrl(ORDER);
        // Emitting on the switch-events bus opens the same switcher dialog that the page bridge
        // opened above.
        AccountSwitchEvents.bus.emit(UnitValue.VALUE);
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("نشست شما به پایان رسیده است. دوباره وارد شوید.", ShadowToast.getTextOfLatestToast());
        // A refused switch leaves the stored list equal to its earlier copy, the page where it
        // was, and no load pending; only the toast tells the user.
        assertEquals(before, stored());
        assertEquals(ORDER, shadowOf(web).getLastLoadedUrl());
        assertTrue(!navigator().pendingLoad);
    }

    @Test
    public void atMostTwoAccountsAreStoredTheMostRecentFirst() throws Exception {
        login("user", 11);
        login("subaccount", 22);
        // After a third sign-in, 33 is first and 22 second, and 11 is dropped from the device. The
        // server still counts all three device accounts under this device id.
        login("user", 33);
        List<StoredAccount> stored = stored();
        assertEquals(2, stored.size());
        assertEquals(33, stored.get(0).login);
        assertEquals(22, stored.get(1).login);
        assertEquals(3, server.deviceAccounts(deviceId()).size());
    }

    @Test
    public void aNotificationForTheCurrentOrAnUnknownAccountOpensWithoutASwitch() throws Exception {
        login("user", 11);
        // A notification for the account already current loads at once. One for id 99, which was
        // never stored, loads too. Neither sends a switch request.
        controller.newIntent(notification("user", 11, ORDER));
        idle();
        assertEquals(ORDER, shadowOf(web).getLastLoadedUrl());
        controller.newIntent(notification("subaccount", 99, "https://app.example/mobile/orders/9"));
        idle();
        assertEquals("https://app.example/mobile/orders/9", shadowOf(web).getLastLoadedUrl());
        for (String request : server.requests) {
            assertTrue(request, !request.contains("/switch"));
        }
    }

    @Test
    public void aQuietSyncWithoutASessionShowsNothingAndKeepsTheAccounts() throws Exception {
        login("user", 11);
        List<StoredAccount> before = stored();
        CookieManager.getInstance().removeAllCookies(null);
        // The request count is taken before sync, so the one request it makes can be read by index
        // afterwards.
        int requests = server.requests.size();
        navigator().sync(true);
        // A quiet sync sends exactly one request. Without cookies that request is the
        // current-account GET, and it is answered 401.
        await(() -> server.requests.size() == requests + 1);
        idle();
        assertEquals("GET /api/mobile/device-accounts/current 401", server.requests.get(requests));
        // Quiet means the 401 shows no toast and the stored accounts stay as they were.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(before, stored());
    }

    // The web login (the host's part, shared with the launcher), then the accounts are synced.
    private void login(String type, long id) throws Exception {
        BridgeSteps.login(web, server, type, id);
        // First wait until the signed-in account is stored in front as last used. Then wait until
        // the request log stops growing, so later counts start from a settled log.
        await(() -> !stored().isEmpty() && stored().get(0).login == id && stored().get(0).lastUsed);
        await(() -> idleRequests());
    }

    /**
     * Samples the log size, sleeps 200 ms, idles the looper, and reports whether any request
     * arrived meanwhile; await repeats it until a quiet window is seen.
     */
    private boolean idleRequests() {
        int count = server.requests.size();
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        idle();
        return count == server.requests.size();
    }

    /**
     * Builds the notification-open intent with the link as its data. The actor id goes in as a
     * long extra, matching the long parameter.
     */
    private static Intent notification(String type, long id, String link) {
        return new Intent("com.obtavan.personal.NOTIFICATION_OPEN", android.net.Uri.parse(link))
                .putExtra("com.obtavan.personal.extra.NOTIFICATION_ACTOR_TYPE", type)
                .putExtra("com.obtavan.personal.extra.NOTIFICATION_ACTOR_ID", id);
    }

    private static List<StoredAccount> stored() {
        // A new AccountStore on every call, so each assertion reads what is currently persisted,
        // not a cached list.
        return new AccountStore(RuntimeEnvironment.getApplication()).pages();
    }

    private static String deviceId() {
        // The device id is read from the store's encrypted values; it is the key under which the
        // server lists this device's accounts.
        return new AccountStore(RuntimeEnvironment.getApplication()).encrypted().getString("device_id");
    }

    private Navigator navigator() throws Exception {
        // Looked up by name at run time: renaming the field breaks this test only when it runs,
        // not when it compiles.
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("deviceAccountCoordinator");
        field.setAccessible(true);
        return (Navigator) field.get(controller.get());
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        // Runs every task already queued on the main looper, including tasks they queue in turn.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Counted, not timed: Robolectric's clock stands still between idles.
        boolean met = done.getAsBoolean();
        // At most 1000 rounds of idle plus a 10 ms sleep, about ten seconds of real time, before
        // failing with "timed out".
        for (int i = 0; i < 1000 && !met; i++) {
            idle();
            Thread.sleep(10);
            met = done.getAsBoolean();
        }
        assertTrue("timed out", met);
    }
}
