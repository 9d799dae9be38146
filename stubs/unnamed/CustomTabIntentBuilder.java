// Stands in for androidx.browser's CustomTabsIntent.Builder: a VIEW intent marked as a Custom Tab (session and share-state extras).
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class CustomTabIntentBuilder {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);
    public int shareState;

    public ValuePair build() {
        Bundle session = new Bundle();
        session.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(session);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", shareState);
        return new ValuePair(intent, null);
    }
}
