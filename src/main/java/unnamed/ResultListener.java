package unnamed;

/**
 * Callback that receives each result as it arrives.
 */
public interface ResultListener extends ResultCallback {
    void onResult(Object eventResult);
}
