package unnamed;

/** Told when the WebView's renderer went away, so the screen can build a new WebView. */
public interface ExternalHandler {
    void onRendererGone();
}
