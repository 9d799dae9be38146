package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** The save-login prompt has closed (Save, Not now or back): another may be shown. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final CredentialBridge bridge;
    public final AlertDialog dialog;

    public DismissListener(CredentialBridge bridge, AlertDialog dialog) {
        this.bridge = bridge;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface closed) {
        if (bridge.dialog == dialog) {
            bridge.dialog = null;
        }
    }
}
