package unnamed;

/**
 * Callback that receives each EventResult as it arrives.
 */
public interface ResultListener {
    void onEvent(EventResult eventResult);
}
