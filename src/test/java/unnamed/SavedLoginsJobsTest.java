package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.obtavan.personal.R;

import java.util.ArrayList;
import java.util.List;

import bridge.BridgeSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Saved logins through window.ObtavanCredentialBridge and printing through window.ObtavanPrintBridge. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BridgeSteps.PageScripts.class, BridgeSteps.PrintJobs.class})
public class SavedLoginsJobsTest {
    static final String BRIDGE = "ObtavanCredentialBridge";

    static List<String> saved(PageHarness page) {
        List<String> out = new ArrayList<>();
        for (Object item : new CredentialStore(page.activity).loadAll()) {
            out.add(((SavedCredential) item).username + "/" + ((SavedCredential) item).password);
        }
        return out;
    }

    static AlertDialog loginThenLeave(PageHarness page, String username, String password) {
        page.page("/login");
        page.post(BRIDGE, "{\"type\":\"login_submitted\",\"payload\":{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}}");
        page.page("/personal");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void leavingLoginOffersToSaveThenToUpdate() {
        PageHarness page = new PageHarness(false);
        AlertDialog offer = loginThenLeave(page, " sara ", "pw 1");
        assertEquals(page.activity.getString(R.string.save_login_title), shadowTitle(offer));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PageHarness.idle();
        assertEquals(List.of("sara/pw 1"), saved(page));
        SharedPreferences prefs = page.activity.getSharedPreferences("obtavan_internal_credentials_v1", 0);
        assertFalse(prefs.getAll().toString().contains("pw 1"));

        AlertDialog update = loginThenLeave(page, "sara", "pw2");
        assertEquals(page.activity.getString(R.string.update_saved_login_title), shadowTitle(update));
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PageHarness.idle();
        assertEquals(List.of("sara/pw2"), saved(page));

        loginThenLeave(page, "reza", "pw3").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        PageHarness.idle();
        assertEquals(List.of("sara/pw2"), saved(page));
        assertNull("the same login again offers nothing", loginThenLeave(page, "sara", "pw2"));
    }

    static String shadowTitle(AlertDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void thePageListsFillsAndRemovesSavedLogins() {
        PageHarness page = new PageHarness(false).page("/login");
        CredentialStore store = new CredentialStore(page.activity);
        ((MultiRoleHolder) store.value).encryptAndStore(IterableUtil.joinToString(
                List.of(new SavedCredential("ali", "a-pass"), new SavedCredential("sara", "s-pass")), "\n", null, null, new TaggedMapper(15, store), 30));

        page.post(BRIDGE, "{\"type\":\"request_credentials\"}");
        assertEquals(List.of("ObtavanCredentialList {\"credentials\":[{\"username\":\"ali\"},{\"username\":\"sara\"}]}"), page.answers());
        page.post(BRIDGE, "{\"type\":\"select_credential\",\"payload\":{\"username\":\"sara\"}}");
        assertEquals(List.of("ObtavanCredentialAutofill {\"username\":\"sara\",\"password\":\"s-pass\"}"), page.answers());
        page.post(BRIDGE, "{\"type\":\"manual_entry\"}");
        assertTrue(page.answers().get(0).contains("f({username:'',password:''})"));
        page.post(BRIDGE, "{\"type\":\"remove_credential\",\"payload\":{\"username\":\"sara\"}}");
        assertEquals(List.of("ObtavanCredentialList {\"credentials\":[{\"username\":\"ali\"}]}"), page.answers());
        assertEquals(List.of("ali/a-pass"), saved(page));
    }

    @Test
    public void printDocumentPrintsThePageUnderACleanName() {
        PageHarness page = new PageHarness(true).page("/retail/sales/7");
        page.post("ObtavanPrintBridge", "{\"type\":\"print_document\",\"payload\":{\"title\":\" رسید\\n\\tفروش   ۷ \"}}");
        page.post("ObtavanPrintBridge", "{\"type\":\"print_document\"}");
        assertEquals(List.of("print job رسید فروش ۷", "print job Storefront Receipt"), page.answers());
    }
}
