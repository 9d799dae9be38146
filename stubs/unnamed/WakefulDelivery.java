// Stand-in for Firebase Messaging's WakeLockHolder.completeWakefulIntent: the intent's delivery is done.
package unnamed;

import android.content.Intent;

public final class WakefulDelivery {
    public static void completeIntent(Intent intent) {
        intent.removeExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent");
    }
}
