package unnamed;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintManager;

/**
 * The bridges' UI-thread work. Kind 2: runs a script in the credential bridge's page. Kind 5: prints the
 * print bridge's page under the job name. Kind 7: forgets the credential bridge's pending login.
 */
public final class TaggedAction implements Runnable {
    public final int kind;
    public final Object bridge;
    public final String value;

    public TaggedAction(int kind, Object bridge, String value) {
        this.kind = kind;
        this.bridge = bridge;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                CredentialBridge credentials = (CredentialBridge) bridge;
                if (!credentials.disposed) {
                    credentials.webView.evaluateJavascript(value, null);
                }
                return;
            }
            case 5: {
                PrintBridge print = (PrintBridge) bridge;
                if (print.disposed || print.activity.isFinishing() || print.activity.isDestroyed()) {
                    return;
                }
                PrintManager printManager = (PrintManager) print.activity.getSystemService(Context.PRINT_SERVICE);
                printManager.print(value, print.webView.createPrintDocumentAdapter(value), new PrintAttributes.Builder().build());
                return;
            }
            default:
                ((CredentialBridge) bridge).pending = null;
        }
    }

    /**
     * Kind 7 when the page has left /login for a signed-in page: the pending login is no longer timed out, and
     * if the page had submitted one, the sign-in went through and the app is told (onAuthenticated).
     */
    public void cancel() {
        CredentialBridge credentials = (CredentialBridge) bridge;
        credentials.webView.removeCallbacks(this);
        if (credentials.pending != null && !credentials.disposed) {
            credentials.onAuthenticated.invoke();
        }
    }
}
