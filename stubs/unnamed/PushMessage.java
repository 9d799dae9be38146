// Stand-in for Firebase's RemoteMessage: the delivered extras, and the data map the service fills on first read.
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class PushMessage {
    public final Bundle bundle;
    public Map data;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
