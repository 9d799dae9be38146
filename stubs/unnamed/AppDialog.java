// Stand-in for Compose's dialog window (DialogWrapper).
package unnamed;

import android.content.Context;

public final class AppDialog extends android.app.Dialog {
    public AppDialog(Context context) {
        super(context);
    }
}
