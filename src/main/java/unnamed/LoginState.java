package unnamed;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

/**
 * The credential bridge under the name the web screen installs it by; disposed with the activity, so no
 * save prompt outlives it.
 */
public final class LoginState extends CredentialBridge {
    public LoginState(BaseActivity activity, WebView webView, Function0 onAuthenticated) {
        super(activity, webView, onAuthenticated);
        activity.getLifecycle().addObserver((LifecycleObserver) (owner, event) -> {
            if (event == Event.ON_DESTROY) {
                dispose();
            }
        });
    }
}
