package unnamed;

import android.app.AlertDialog;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * window.ObtavanCredentialBridge (MultiTaskCallback kind 12) and the login state the save prompt reads
 * (WebPageHandler): one object. A submitted login waits in pending until the page leaves /login; the
 * saved logins are in delegate.
 */
public class CredentialBridge {
    /** A submitted login is forgotten when the page has not left /login after this long. */
    public static final long PENDING_TIMEOUT_MS = 120_000L;

    public final BaseActivity activity;
    public final WebView webView;
    public final Function0 onAuthenticated;
    public final CredentialStore delegate;
    /** The web screen reaches the bridge through its login state; they are this one object. */
    public final CredentialBridge bridge = this;
    public final TaggedAction dismisser;
    public PendingLogin pending;
    public AlertDialog dialog;
    public boolean installed;
    public boolean disposed;
    /** No save prompt once the bridge is gone. */
    public boolean suppressed;

    public CredentialBridge(BaseActivity activity, WebView webView, Function0 onAuthenticated) {
        this.activity = activity;
        this.webView = webView;
        this.onAuthenticated = onAuthenticated;
        this.delegate = new CredentialStore(activity);
        this.dismisser = new TaggedAction(7, this, null);
    }

    /** A login the page submitted: kept for the save prompt until the page leaves /login, or for at most two minutes. */
    public final void storePending(PendingLogin login) {
        pending = login;
        webView.removeCallbacks(dismisser);
        webView.postDelayed(dismisser, PENDING_TIMEOUT_MS);
    }

    /** The saved usernames (never the passwords) go to window.ObtavanCredentialList on the login page. */
    public final void sendCredentials() {
        if (disposed || !CredentialRules.isTrustedPage(webView.getUrl())) {
            return;
        }
        try {
            JSONArray list = new JSONArray();
            for (Object item : delegate.loadAll()) {
                list.put(new JSONObject().put("username", ((SavedCredential) item).username));
            }
            String json = new JSONObject().put("credentials", list).toString();
            activity.runOnUiThread(new TaggedAction(2, this, EvalScriptBuilder.buildEvalScript("ObtavanCredentialList", json)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Without the WebView's message listener the page cannot reach the bridge: it stays off. */
    public final void installFallback() {
        dispose();
    }

    public final void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        suppressed = true;
        pending = null;
        webView.removeCallbacks(dismisser);
        AlertDialog shown = dialog;
        dialog = null;
        if (shown != null) {
            shown.dismiss();
        }
        if (installed) {
            WebViewHelper.removeInterface(webView, "ObtavanCredentialBridge");
        }
        installed = false;
    }
}
