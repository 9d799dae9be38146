package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** The scanner's per-frame state: the debouncer that keeps one code from being delivered again and again. */
public final class FrameProcessor {
    /** A value seen again within this time of its last acceptance is not passed on. */
    public static final long DEBOUNCE_MS = 1500L;

    public final Debouncer debouncer = new Debouncer(DEBOUNCE_MS);

    public static final class Debouncer {
        public final long windowMs;
        private final Map<String, Long> lastAccepted = new HashMap<>();

        public Debouncer(long windowMs) {
            this.windowMs = windowMs;
        }

        /**
         * True for a value not accepted within the window before elapsedMs (a monotonic clock);
         * the acceptance time is then recorded. A rejected sighting does not extend the window.
         */
        public synchronized boolean accept(String value, long elapsedMs) {
            for (Iterator<Long> it = lastAccepted.values().iterator(); it.hasNext(); ) {
                if (elapsedMs - it.next() >= windowMs) {
                    it.remove();
                }
            }
            if (lastAccepted.containsKey(value)) {
                return false;
            }
            lastAccepted.put(value, elapsedMs);
            return true;
        }
    }
}
