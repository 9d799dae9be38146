package unnamed;

/** The speech session's timeout, which a stop re-arms (see SpeechRunnable kind 1). */
public interface SpeechStopTimeout extends Runnable {
}
