package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebView;
import android.widget.Toast;

import com.obtavan.personal.R;

import java.util.List;

/**
 * MainActivity's device-account coordinator: syncs the accounts stored on this device after a web
 * login, switches account for a notification that names another stored account, shows the
 * account switcher the page asks for, and tells the user when the server refuses a call.
 */
public final class Navigator extends PagesViewModel implements ActionModel {
    /** A quiet sync (resume, later pages) runs at most once a minute. */
    public static final long QUIET_SYNC_INTERVAL_MS = 60_000L;
    public static final String SWITCHER_KEY = "account-switcher";

    public final Context appContext;
    public final TaskScope scope;
    public WebView webView;
    /** A page to load once a WebView exists. */
    public String pendingUrl;
    /** The account request started last (cancelled with the screen). */
    public RequestDispatcher requestDispatcher;
    /** The accounts were synced since the last visit to the login page. */
    public boolean synced;
    /** The switcher on screen, if any. */
    public AlertDialog switcher;
    private String openAfterSwitch;
    private long lastSync = -QUIET_SYNC_INTERVAL_MS;
    private final Handler main = new Handler(Looper.getMainLooper());

    public Navigator(Context appContext, TaskScope scope) {
        super(new AccountStore(appContext));
        this.appContext = appContext;
        this.scope = scope;
        state.updateState(null, PagesState.copyWith(PagesState.EMPTY, pageStore.pages(), false, null, null, 0));
        state.listeners.add(this::onStateChanged);
        // One switcher listener: the newest screen's coordinator replaces an earlier one.
        AccountSwitchEvents.bus.unsubscribe(SWITCHER_KEY);
        AccountSwitchEvents.bus.createSubscription(SWITCHER_KEY, event -> main.post(this::showSwitcher));
    }

    /** The accounts the switcher shows. */
    public List accounts() {
        return ((PagesState) state.getValue()).accounts;
    }

    /** The web login succeeded: sync now. */
    public void onAuthenticated() {
        synced = true;
        start(2);
    }

    /** The screen is back: a quiet sync when accounts were synced before (force skips the interval). */
    public void setResumed(boolean force) {
        if (synced) {
            sync(force);
        }
    }

    public void sync(boolean force) {
        if (force || SystemClock.elapsedRealtime() - lastSync >= QUIET_SYNC_INTERVAL_MS) {
            start(2);
        }
    }

    /**
     * A notification for actorType/actorId was opened: a stored account other than the current one
     * is switched to before url opens; otherwise url opens as it is.
     */
    public void openActorTarget(long actorId, String actorType, String url) {
        for (Object item : pageStore.pages()) {
            StoredAccount account = (StoredAccount) item;
            if (account.login == actorId && account.name.equals(actorType) && !account.lastUsed) {
                switchTo(account, url);
                return;
            }
        }
        open(url);
    }

    /** Starts the switch to account; then opens url, or the page the server returns when url is null. */
    public void switchTo(StoredAccount account, String url) {
        repository.target = account;
        openAfterSwitch = url;
        pendingLoad = true;
        state.updateState(null, PagesState.copyWith((PagesState) state.getValue(), null, false, account, null, 11));
        start(0);
    }

    @Override
    public void onTextLoaded(String url) {
        String target = openAfterSwitch != null ? openAfterSwitch : url;
        openAfterSwitch = null;
        state.updateState(null, PagesState.copyWith((PagesState) state.getValue(), null, false, null, null, 11));
        // Another account is current now: take its account and list at once.
        start(2);
        open(target != null && new UrlPolicy().isAllowed(target) ? target : UrlPolicy.START_URL);
    }

    private void open(String url) {
        WebView view = webView;
        if (view != null) {
            view.loadUrl(url);
        } else {
            pendingUrl = url;
        }
    }

    private void start(int action) {
        if (action == 2) {
            lastSync = SystemClock.elapsedRealtime();
        }
        requestDispatcher = Launcher.launch(scope, null, null, new ContinuationLambda(this, null, action), 3);
    }

    /** A refused call: its message reaches the user, and the switch it ended leaves nothing behind. */
    private void onStateChanged() {
        ErrorInfo error = ((PagesState) state.getValue()).error;
        if (error != null) {
            reset(null);
            main.post(() -> Toast.makeText(appContext, error.message, Toast.LENGTH_LONG).show());
        }
    }

    /** Lists the stored accounts; choosing one other than the current switches to it. */
    public void showSwitcher() {
        WebView view = webView;
        if (view == null || (switcher != null && switcher.isShowing())) {
            return;
        }
        List accounts = pageStore.pages();
        if (accounts.isEmpty()) {
            Toast.makeText(appContext, R.string.account_switcher_empty, Toast.LENGTH_LONG).show();
            return;
        }
        CharSequence[] labels = new CharSequence[accounts.size()];
        for (int i = 0; i < labels.length; i++) {
            StoredAccount account = (StoredAccount) accounts.get(i);
            String label = account.avatar.isEmpty() ? account.server : account.server + " · " + account.avatar;
            labels[i] = account.lastUsed ? appContext.getString(R.string.account_switcher_current, label) : label;
        }
        switcher = new AlertDialog.Builder(view.getContext())
                .setTitle(R.string.account_switcher_title)
                .setItems(labels, (dialog, which) -> {
                    StoredAccount chosen = (StoredAccount) accounts.get(which);
                    if (!chosen.lastUsed) {
                        switchTo(chosen, null);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        start(1);
    }

    @Override
    public Object load(Continuation continuation) {
        return new LoadPagesCoroutine(this, null, 0).invoke(scope, continuation);
    }

    @Override
    public Object refresh(Continuation continuation) {
        return new LoadPagesCoroutine(this, null, 1).invoke(scope, continuation);
    }

    @Override
    public Object sync(Continuation continuation) {
        return new SyncTask(true, this, null).invoke(scope, continuation);
    }

    @Override
    public Object reset(Continuation continuation) {
        openAfterSwitch = null;
        pendingLoad = false;
        state.updateState(null, PagesState.copyWith((PagesState) state.getValue(), null, false, null, null, 3));
        return UnitValue.INSTANCE;
    }
}
