package unnamed;

/** A state the web screen's handlers read and write (the WebView, the login watcher, the current URL). */
public class StateFlow extends MutableStateImpl implements ReadableValue {
    public StateFlow(Object value) {
        super(value);
    }
}
