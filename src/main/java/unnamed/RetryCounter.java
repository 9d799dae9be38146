package unnamed;

/**
 * Automatic retries of a failed load: at most three per load (generation), after 1, 2 and 4
 * seconds plus jitter; a stopped counter schedules none until the next load.
 */
public final class RetryCounter {
    public static final long[] delays = {1000L, 2000L, 4000L};
    public long generation;
    public int attempts;
    public boolean stopped;
}
