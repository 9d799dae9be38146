// Stand-in for kotlinx.coroutines.android's HandlerContext: coroutines run on the main looper. The immediate one
// runs at once when already on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LooperDispatcher extends TaskDispatcher {
    public final boolean isImmediate;
    public final LooperDispatcher immediate;

    public LooperDispatcher(boolean isImmediate) {
        this.isImmediate = isImmediate;
        this.immediate = isImmediate ? this : new LooperDispatcher(true);
    }

    @Override
    public boolean isDispatchNeeded(Evaluator context) {
        return !isImmediate || Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(Evaluator context, Runnable block) {
        new Handler(Looper.getMainLooper()).post(block);
    }

    @Override
    public Runnable schedule(long millis, Runnable task) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(task, millis);
        return () -> handler.removeCallbacks(task);
    }

    @Override
    public String toString() {
        return isImmediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
