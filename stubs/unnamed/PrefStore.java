// Stand-in for Play services measurement's preferences: the session values.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class PrefStore {
    public static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000L;

    public final AtomicBoolean newSession = new AtomicBoolean();
    public final AtomicLong lastActive = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> referrer = new AtomicReference<>();

    public boolean isSessionExpired(long now) {
        return now - lastActive.get() > SESSION_TIMEOUT_MS;
    }
}
