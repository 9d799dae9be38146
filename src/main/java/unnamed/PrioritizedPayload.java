/*
 * Holds a payload with its priority, retry count and timestamp, and offers a static string-joining
 * helper.
 */
package unnamed;

public final class PrioritizedPayload {
    public Object payload;
    public int priority;
    public int retryCount;
    public long timestamp;

    public PrioritizedPayload(QueueEntry entry) {
        // Rejects a null entry; the entry is not stored.
        entry.getClass();
    }

    /**
     * Returns separator, endAt, extraStr and startAt in that order. paramAt plus both digit counts
     * only sizes the buffer: startAt 7, endAt 12, paramAt 3, separator "a" and extraStr "b" give
     * capacity 6 and "a12b7".
     */
    public static String joinValues(int startAt, int endAt, byte paramAt, String separator, String extraStr) {
        int formattedStartAt = paramAt + String.valueOf(startAt).length();

        return new StringBuilder(String.valueOf(endAt).length() + formattedStartAt).append(separator).append(endAt).append(extraStr).append(startAt).toString();
    }
}
