// Stand-in for androidx.compose.ui.platform.ComposeView: a FrameLayout that runs its composable content with a
// composer once it is attached, and runs it again whenever a state the last run read changes.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.Collection;
import java.util.HashSet;

public final class ComposeHostView extends FrameLayout {
    public final UiComposerImpl composer = new UiComposerImpl(this);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HashSet<MutableStateImpl> observed = new HashSet<>();
    public final Runnable onStateChange = this::scheduleRecompose;
    public Object parentContext;
    public ComposableBody content;
    public boolean recomposePending;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    /** New content runs at once when the view is attached, otherwise when it gets attached. */
    public void setContent(ComposableBody content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose(!composer.inserting);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            compose(!composer.inserting);
        }
    }

    /** A detached view stops following the states; attaching again runs the content again. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (MutableStateImpl state : observed) {
            state.listeners.remove(onStateChange);
        }
        observed.clear();
    }

    /** Called from any thread; several changes before the next run give one run on the main thread. */
    public void scheduleRecompose() {
        synchronized (this) {
            if (recomposePending) {
                return;
            }
            recomposePending = true;
        }
        mainHandler.post(() -> {
            synchronized (this) {
                recomposePending = false;
            }
            if (isAttachedToWindow() && content != null) {
                compose(true);
            }
        });
    }

    public void compose(boolean force) {
        HashSet<MutableStateImpl> read = new HashSet<>();
        Collection<MutableStateImpl> outer = MutableStateImpl.reads.get();
        MutableStateImpl.reads.set(read);
        try {
            composer.startComposition(force);
            content.invoke(composer, 0);
        } finally {
            MutableStateImpl.reads.set(outer);
            composer.endComposition();
            for (MutableStateImpl state : observed) {
                if (!read.contains(state)) {
                    state.listeners.remove(onStateChange);
                }
            }
            for (MutableStateImpl state : read) {
                if (!observed.contains(state)) {
                    state.listeners.addIfAbsent(onStateChange);
                }
            }
            observed.clear();
            observed.addAll(read);
        }
    }
}
