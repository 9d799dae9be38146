// Stand-in for the navigation-event dispatcher's state: the back callbacks in the order added and the platform
// inputs, which are registered with the platform only while some callback is enabled.
package unnamed;

import java.util.ArrayList;

public final class CallbackLists {
    public final ArrayList<CallbackEntry> entries = new ArrayList<>();
    public final ArrayList<DispatcherInput> inputs = new ArrayList<>();
    /** Runs when no enabled callback takes the back event. */
    public final Runnable fallback;

    public CallbackLists(Runnable fallback) {
        this.fallback = fallback;
    }

    public static void attach(CallbackLists lists, CallbackEntry entry) {
        entry.lists = lists;
        lists.entries.add(entry);
        lists.update();
    }

    /** Mode 1 is the input of the default priority, mode 0 the overlay's, which no callback here uses. */
    public void register(DispatcherInput input, int mode) {
        input.mode = mode;
        input.handler.lists = this;
        inputs.add(input);
        update();
    }

    public void remove(CallbackEntry entry) {
        entries.remove(entry);
        update();
    }

    public void update() {
        boolean enabled = false;
        for (CallbackEntry entry : entries) {
            enabled |= entry.isActive();
        }
        for (DispatcherInput input : inputs) {
            input.handler.setEnabled(enabled && input.mode == 1);
        }
    }

    /** The last added enabled callback handles the event; with none, the fallback runs. */
    public void dispatch() {
        for (int i = entries.size() - 1; i >= 0; i--) {
            CallbackEntry entry = entries.get(i);
            if (entry.isActive()) {
                entry.binding.callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
