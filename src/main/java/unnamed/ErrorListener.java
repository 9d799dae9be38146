package unnamed;

public interface ErrorListener extends l40 {
    /**
     * Declared to throw Throwable, so callers must handle any exception.
     */
    void onError(n40 context, Throwable exception) throws Throwable;
}
