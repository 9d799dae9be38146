/*
 * Collects timing samples in microseconds from SystemClock.elapsedRealtimeNanos. start stamps
 * startTimeUs, and close records the time since then, so start must come before close. record
 * keeps a count, minimum and maximum, calls NullValue.log every 50 samples, and resets after 500
 * samples or after a gap of at least a second.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;

public class PerfTimer implements Closeable {
    public static final HashMap timers = new HashMap<>();
    public long startTimeUs = 0;
    public long lastTimeUs = 0;
    public int sampleCount = 0;
    /**
     * Min and max start at the int extremes so the first sample replaces both.
     */
    public long minValue = 2147483647L;
    public long maxValue = -2147483648L;

    public PerfTimer(String name) {
    }

    @Override
    public void close() {
        // close does not clear startTimeUs, so a second close measures from the same stamp, unless
        // a reset in record has zeroed it.
        long started = this.startTimeUs;
        if (started != 0) {
            recordElapsed(started);
        } else {
            Errors.illegalState("Did you forget to call start()?");
        }
    }

    public void start() {
        this.startTimeUs = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    public void record(long value) {
        long realtimeUs = SystemClock.elapsedRealtimeNanos() / 1000;
        long last = this.lastTimeUs;
        // Statistics restart after a second without samples and every 500 samples.
        if (last != 0 && realtimeUs - last >= 1000000) {
            this.sampleCount = 0;
            this.startTimeUs = 0;
            this.minValue = 2147483647L;
            this.maxValue = -2147483648L;
        }
        this.lastTimeUs = realtimeUs;
        this.sampleCount++;
        this.minValue = Math.min(this.minValue, value);
        this.maxValue = Math.max(this.maxValue, value);
        // For example, the 500th sample logs (500 % 50 == 0) and then resets the count to 0.
        if (this.sampleCount % 50 == 0) {
            NullValue.log();
        }
        if (this.sampleCount % 500 == 0) {
            this.sampleCount = 0;
            this.startTimeUs = 0;
            this.minValue = 2147483647L;
            this.maxValue = -2147483648L;
        }
    }

    public void recordElapsed(long startUs) {
        record((SystemClock.elapsedRealtimeNanos() / 1000) - startUs);
    }
}
