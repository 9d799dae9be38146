// Stand-in for androidx.activity.OnBackPressedCallback: subclasses handle the back event while enabled.
package unnamed;

import java.util.ArrayList;

public class CallbackRegistry {
    public boolean enabled;
    public final ArrayList<CallbackEntry> entries = new ArrayList<>();
    public final ArrayList<LifecycleBinding> observers = new ArrayList<>();

    public CallbackRegistry(boolean enabled) {
        this.enabled = enabled;
    }

    /** Built for a holder that only keeps it; it starts enabled. */
    public CallbackRegistry(Object owner) {
        this(true);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (CallbackEntry entry : entries) {
            if (entry.lists != null) {
                entry.lists.update();
            }
        }
    }

    /** Subclasses say what back does; this base takes the event and does nothing with it. */
    public void handleOnBackPressed() {
    }

    public final void remove() {
        for (LifecycleBinding observer : observers) {
            observer.close();
        }
        observers.clear();
        for (CallbackEntry entry : new ArrayList<>(entries)) {
            entry.remove();
        }
    }
}
