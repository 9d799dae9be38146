/*
 * Holds a runnable until the decor view's next draw. execute stores the runnable and then either
 * invalidates the view, if the draw listener is attached, or posts an IndexedRunnable for the next
 * animation frame. onDraw runs the pending action. Once the activity's fully-drawn reporter has
 * reported, or ten seconds have passed with nothing pending, it posts this object to remove the
 * listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ReportFullyDrawnExecutor implements ViewDrawExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final BaseActivity activity;
    public final long deadlineMillis;
    public boolean listenerAttached;
    public Runnable pendingAction;

    public ReportFullyDrawnExecutor(BaseActivity activity) {
        this.activity = activity;
        // The deadline is measured in uptime milliseconds, ten seconds after construction.
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000;
    }

    public final void registerOnDraw(View decorView) {
        // The flag keeps the listener from being added twice.
        if (!this.listenerAttached) {
            this.listenerAttached = true;
            decorView.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        this.pendingAction = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.listenerAttached) {
            // invalidate() must be called on the main thread, so other threads use
            // postInvalidate().
            if (ObjectUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new IndexedRunnable(7, this));
        }
    }

    @Override
    public final void onDraw() {
        if (this.pendingAction != null) {
            this.pendingAction.run();
            this.pendingAction = null;
            boolean reported;
            DrawReporter fullyDrawnReporter = this.activity.getFullyDrawnReporter();
            synchronized (fullyDrawnReporter.lock) {
                reported = fullyDrawnReporter.reported;
            }
            if (reported) {
                // The flag is cleared so a later execute re-registers. The removal is posted
                // because ViewTreeObserver rejects removing an OnDrawListener while draw listeners
                // are being dispatched.
                this.listenerAttached = false;
                this.activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            // Stop listening once the deadline passes without a pending action
            this.listenerAttached = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
