package unnamed;

import android.view.View;

/** Hands the WebView's vertical scroll position to the screen. */
public final class ScrollForwarder implements View.OnScrollChangeListener {
    public final EventDispatcher dispatcher;

    public ScrollForwarder(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        dispatcher.invoke(scrollY);
    }
}
