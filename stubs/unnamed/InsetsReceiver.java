// Stand-in for a view that takes the window insets from the dispatcher (Compose's WindowInsetsHolder).
package unnamed;

public abstract class InsetsReceiver {
    public EdgeInsets systemInsets;
    public EdgeInsets stableInsets;

    public abstract void onInsetsChanged();
}
