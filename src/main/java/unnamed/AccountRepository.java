package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's device-account routes (README: "The app's server"), called through
 * DelegateBridge.sendRequest with this device's credentials. Each call blocks: the coroutines run
 * it on a background dispatcher.
 */
public final class AccountRepository {
    public static final String CURRENT = "/api/mobile/device-accounts/current";
    public static final String LIST = "/api/mobile/device-accounts";
    public static final String SWITCH = "/api/mobile/device-accounts/%d/switch";

    private final AccountStore store;
    private DelegateBridge client;
    /** The account the next switch call (loadText) goes to. */
    public volatile StoredAccount target;

    public AccountRepository(AccountStore store) {
        this.store = store;
    }

    private synchronized DelegateBridge client() {
        if (client == null) {
            client = new DelegateBridge(16, DeviceCredentials.obtain(store.encrypted()));
        }
        return client;
    }

    /** Call 0: the account of the current web login, with the secret this device may switch back to it with. */
    public CurrentPage fetchCurrent() {
        JSONObject json = client().sendRequest("GET", CURRENT, null);
        try {
            return new CurrentPage(DelegateBridge.parseActor(client, json.getJSONObject("account")), json.getString("secret"));
        } catch (JSONException e) {
            throw invalid(e);
        }
    }

    /** Call 1: the accounts signed in on this device. */
    public List fetchAccounts() {
        JSONObject json = client().sendRequest("GET", LIST, null);
        try {
            JSONArray array = json.getJSONArray("accounts");
            List accounts = new ArrayList(array.length());
            for (int i = 0; i < array.length(); i++) {
                accounts.add(DelegateBridge.parseActor(client, array.getJSONObject(i)));
            }
            return accounts;
        } catch (JSONException e) {
            throw invalid(e);
        }
    }

    /** Call 2: switches the web login to target and returns the page to open. */
    public String switchTo() {
        StoredAccount account = target;
        try {
            JSONObject body = new JSONObject().put("secret", account.secret);
            return client().sendRequest("POST", String.format(java.util.Locale.ROOT, SWITCH, account.id), body).getString("redirect_url");
        } catch (JSONException e) {
            throw invalid(e);
        }
    }

    /** The switch call as a suspending step: runs call 2 on the background dispatcher. */
    public Object loadText(Continuation continuation) {
        return Contexts.runWith(BackgroundDispatcher.DEFAULT, new RepositoryCall(this, null, 2), continuation);
    }

    private static ApiException invalid(JSONException e) {
        ApiException error = new ApiException(200, "پاسخ سرور معتبر نیست.");
        error.initCause(e);
        return error;
    }
}
