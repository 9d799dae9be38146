package unnamed;

/** No main dispatcher (no main looper): the scope runs without one. */
public final class MissingMainException extends IllegalStateException {
    public MissingMainException(String message) {
        super(message);
    }
}
